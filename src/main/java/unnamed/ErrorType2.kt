/*
 * Stands in for a type that could not be resolved. It formats the error kind's template with the
 * given arguments once, at construction, and returns that text from toString. It reports a fixed
 * error classifier with no supertypes or parameters.
 */
package unnamed

class ErrorType2(private val errorTemplate: ErrorKind, vararg val args: String?) : TypeInfo2 {
    val message = "[Error type: ${String.format(errorTemplate.template, *args)}]" 

    override val declarationDescriptor: ClassifierRef?
        get() = ErrorTypes.ERROR_CLASS_TYPE

    override val isDenotable: Boolean
        get() = false

    override val supertypes: Collection<TypeRef>
        get() = emptyList()

    override val parameters: List<ResolvedType>
        get() = emptyList()

    override val builtIns: ResolverContext
        get() = BuiltIns.instance

    override fun toString(): String {
        return message
    }
}
