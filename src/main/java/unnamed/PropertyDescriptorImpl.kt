/*
 * Builds a property descriptor from a containing declaration, a property and an optional setter,
 * taking modality, visibility and source from the property and the name from nameInfo.
 */
package unnamed

class PropertyDescriptorImpl(
    containingDeclaration: CallableDescriptor,
    property: ContainingClassDescriptor,
    setter: ContainingClassDescriptor?,
    nameInfo: PropertyInfo
) : PropertyDescriptorBase(
    containingDeclaration,
    EntrySet.EMPTY,
    property.getModality(),
    property.getVisibility(),
    setter != null,
    nameInfo.getName(),
    property.getSource(),
    null,
    KFunctionLike.Kind.DECLARATION,
    false,
    null
) {
    /**
     * The constructor arguments are also kept as public properties.
     */
    val property: ContainingClassDescriptor = property
    val setter: ContainingClassDescriptor? = setter
    val name: PropertyInfo = nameInfo
}
