/*
 * Supplies the message text and, in shouldShow, compares the second element's type with a type
 * iba.d builds from the class resolved for buj.a.Q, returning false if that class is missing.
 */
package unnamed

object PropertyParameterChecker : ValueProvider {

    override fun getDefaultMessage(): String = "second parameter must be of type KProperty<*> or its supertype"

    override fun getMessage(descriptor: CheckerContext): String {
        return ValueProvider.Defaults.resolveDefaultMessage(this, descriptor)
    }

    override fun shouldShow(descriptor: CheckerContext): Boolean {
        // Throws IndexOutOfBoundsException with fewer than two elements, and ClassCastException if
        // that element is not fzl.
        val getValueTypeParameter = descriptor.g()[1] as fzl
        val containingModule = im5.d(getValueTypeParameter)
        val propertyFqName = buj.a.Q

        val propertySuperclass = TypeResolver2.a(containingModule, propertyFqName) ?: return false
        val starProjectionTypeType = FontFamilyData.c
        val typeConstructor = propertySuperclass.h()
        val supertypes = typeConstructor.parameters
        // first() throws NoSuchElementException when the class declares no type parameters.
        val typeProjections = supertypes.first()
        val startProjectionType = iba.d(starProjectionTypeType, propertySuperclass, listOf(LazyTypeDescriptor(typeProjections)))

        val obj = getValueTypeParameter.type
        val valueParameterType = TypeCheckers.i(obj, false)

        return hba.a_4.d(startProjectionType, valueParameterType)
    }
}
