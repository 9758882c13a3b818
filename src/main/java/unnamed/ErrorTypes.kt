/*
 * Holds shared error-type singletons and the factory methods that build them. createErrorType
 * first makes an ErrorConstructorInfo, then passes it to createErrorTypeWithConstructor. That
 * method names a simple error type after the constructor's string form and wraps everything in a
 * jh6. isErrorType recognises rg6 values, values whose e_4() is an rg6, and the UNRESOLVED_KIND
 * instance. Fields are initialised in declaration order, so the jh6 fields are built only after
 * the fields above them exist.
 */
package unnamed

public object ErrorTypes {

    @JvmField
    val UNRESOLVED_KIND: ErrorScopes = ErrorScopes.ERROR_SCOPE

    @JvmField
    val ERROR_CLASS_TYPE: rg6 = rg6(
        MemberSelector.of(String.format("<Error class: %s>", "unknown class"))
    )

    @JvmField
    val PROPERTY_TYPE_ERROR: jh6 = createErrorType(lh6.ERROR_PROPERTY_TYPE)

    @JvmField
    val ERROR_CLASS_IDS: Set<PropertyMember> = setOf(ErrorPropertyMember())

    /**
     * withParams chooses between ErrorTypeWithParams and ErrorTypeBase, and both receive the same
     * kind and spread names.
     */
    @JvmStatic
    fun create(
        kind: Int,
        withParams: Boolean,
        vararg name: String
    ): ErrorTypeBase {
        name.let {
            if (withParams) {
                return ErrorTypeWithParams(kind, *it)
            } else {
                return ErrorTypeBase(kind, *name)
            }
        }
    }

    @JvmStatic
    public fun createSimpleErrorType(kind: Int, vararg name: String): ErrorTypeBase {
        return create(kind = kind, withParams = false, name = *name)
    }

    @JvmStatic
    fun createErrorType(kind: lh6, vararg format: String): jh6 {
        val errorTypeConstructor: ErrorConstructorInfo = createErrorTypeConstructor(kind, *format)
        return createErrorTypeWithConstructor(
            kind = kind,
            arguments = emptyList(),
            constructor = errorTypeConstructor,
            *format
        )
    }

    @JvmStatic
    public fun createErrorTypeConstructor(kind: lh6, vararg format: String): ErrorConstructorInfo {
        return ErrorConstructorInfo(kind, *format)
    }

    @JvmStatic
    fun createErrorTypeWithConstructor(
        kind: lh6,
        arguments: List<TypeArgument>,
        constructor: TypeConstructorInfo,
        vararg format: String
    ): jh6 {
        // The constructor's toString result becomes the single name of the simple error type built
        // below.
        val name: String = constructor.toString()
        return jh6(
            constructor,
            // the scope kind is passed as its numeric code
            createSimpleErrorType(kind = 7, name = name),
            kind,
            arguments,
            false,
            *format
        )
    }

    /**
     * Returns false for null and for anything not matched by the three checks below.
     */
    @JvmStatic
    fun isErrorType(candidate: u45?): Boolean {
        return when {
            candidate == null -> false
            candidate is rg6 -> true
            // Also counts a value as an error when its e_4() result is an rg6, not only when it is
            // one directly.
            candidate.e_4() is rg6 -> true
            // This is an identity check, so only the UNRESOLVED_KIND object itself matches, not an
            // equal copy.
            candidate === UNRESOLVED_KIND -> true
            else -> false
        }
    }

    @JvmField
    val CYCLIC_SUPERTYPES_TYPE: jh6 = createErrorType(lh6.CYCLIC_SUPERTYPES)

}
