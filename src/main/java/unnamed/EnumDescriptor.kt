/*
 * Exposes an enum value's class id and its constant name.
 */
package unnamed

class EnumDescriptor(
    name: MemberSelector, val enumValue: Enum<*>
) : NamedBase(name), EnumValueArgument {
    override val enumClass: ClassId?
        get() {
            var enumClass: Class<*> = enumValue.javaClass
            // A constant with its own body is an anonymous subclass rather than an enum class, so
            // its enclosing class is the enum.
            if (!enumClass.isEnum) {
                enumClass = enumClass.enclosingClass
            }
            return ReflectClassIds.classIdOf(enumClass)
        }
    override val enumName: MemberSelector?
        get() = MemberSelector.identifier(enumValue.name)
}
