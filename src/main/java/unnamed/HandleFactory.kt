/*
 * Contract for building a ResolvedType from a key, a description and argument and return types.
 * The nested UnsupportedHandleFactory rejects every call with an IllegalArgumentException.
 */
package unnamed

interface HandleFactory {
    fun createHandle(
        key: HandleKey,
        description: String,
        arguments: AnnotatedKotlinType,
        returnType: AnnotatedKotlinType,
    ): ResolvedType

    object UnsupportedHandleFactory : HandleFactory {
        override fun createHandle(
            key: HandleKey,
            description: String,
            arguments: AnnotatedKotlinType,
            returnType: AnnotatedKotlinType,
        ): ResolvedType {
            throw IllegalArgumentException("This method should not be used.")
        }
    }

}
