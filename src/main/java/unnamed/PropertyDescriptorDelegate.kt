/*
 * Answers VariableDescriptor queries from one property descriptor built per instance with the
 * error class type, open modality, default visibility, a name of "<Error property>", declaration
 * kind and no source. Some answers are fixed: isLateInit and isSuspend return false, and
 * getContextReceiverParameters returns an empty list. Visitors are handed the inner descriptor.
 */
package unnamed

// Error property that forwards every call to [descriptor].
class PropertyDescriptorDelegate : VariableDescriptor {
    val descriptor = PropertyDescriptorImpl.create(
        ErrorTypes.ERROR_CLASS_TYPE,
        Modality.OPEN, Visibilities.DEFAULT_VISIBILITY, true, MemberSelector.fromText("<Error property>"),
        KFunctionLike.Kind.DECLARATION, SourceLocation.NO_SOURCE
    ).apply {
        // The type is set inside apply, so every getter below already sees the property-type
        // error, with no type parameters or receivers.
        setType(ErrorTypes.PROPERTY_TYPE_ERROR, emptyList(), null, null, emptyList())
    }

    override fun getBackingField() = descriptor.backingFieldValue

    override fun getCompileTimeInitializerValue(): ValueWrapper<*>? = descriptor.getCompileTimeInitializerValue()
    override fun getValueParameters(): ArrayList<ValueParameter?> = descriptor.getValueParameters()
    override fun getVisibility(): CouponFilter = descriptor.visibility
    override fun getName(): MemberSelector = descriptor.name

    override fun getGetter(): PropertyAccessor? = descriptor.getterValue
    override fun getSetter(): MarkerInterface? = descriptor.setterValue

    override fun getBackingFieldAccessor(): FieldAccessor? = descriptor.accessorValue
    override fun getDelegateField(): BindableValue?  = descriptor.delegateFieldValue
    override fun getCompileTimeInitializer(): FieldAccessor? = descriptor.initializerValue
    override fun getReturnType(): KotlinType? = descriptor.returnType
    override fun getType(): KotlinType? = descriptor.type
    override fun getTypeParameters(): MutableList<ResolvedType?> = descriptor.getTypeParameters()
    override fun newSubstitutedCopy(substitution: TypeSubstitution): VariableDescriptor =
        descriptor.newSubstitutedCopy(substitution)


    override fun getOverriddenDescriptors(): Collection<VariableDescriptor?> = descriptor.getOverriddenDescriptors()
    override fun setOverriddenDescriptors(overridden: Collection<out KFunctionLike?>) {
        // Generic casts are not checked at runtime, so the elements are not verified here; a
        // mismatch surfaces only where an element is later read.
        descriptor.overridden = overridden as Collection<VariableDescriptor?>
    }

    override fun getOriginal(): SourceLocation = descriptor.getOriginal()
    override fun getContainingDeclaration(): DeclarationDescriptor = descriptor.getContainingDeclaration()
    override fun <V : Any?> getUserData(key: CallableDescriptor.UserDataKey<V>): V = throw NullPointerException()
    /**
     * The visitor receives the inner descriptor, not this wrapper.
     */
    override fun <R : Any?, D : Any?> accept(visitor: Visitor<R, D?>, data: D?): R =
        visitor.visitPropertyDescriptor(descriptor, data)
    override fun getSubstitutedOriginal(): KFunctionLike = descriptor.getOriginalDescriptor()
    override fun getOriginalDescriptor(): VariableDescriptor = descriptor.getOriginalDescriptor()
    override fun getAnnotations(): EntrySet = descriptor.annotations
    override fun getTypeParametersList(): List<BindableValue> = descriptor.getTypeParametersList()

    override fun getContextReceiverParameters(): List<ReceiverParameter> {
        // The forwarded result is not used; callers always get an empty list.
        descriptor.getContextReceiverParameters()
        return emptyList()
    }
    override fun getKind(): KFunctionLike.Kind = descriptor.getKind()
    override fun getModality(): Modality = descriptor.getModality()

    override fun substitute(newOwner: DescriptorOwner?, modality: Modality?, visibility: WrappedSource?): KFunctionLike? =
        descriptor.copy(newOwner as DeclarationDescriptor, modality, visibility as CouponFilter)
    override fun isLateInit() = false
    override fun isVar() = descriptor.isVariable
    override fun isConst() = descriptor.isConstant
    override fun isSuspend() = false
    override fun isDelegated() = descriptor.isDelegatedProperty
    override fun isExternal() = descriptor.isExternal()
    override fun isExpect() = descriptor.isExpected
    override fun hasJvmField() = descriptor.hasJvmFieldFlag
}
