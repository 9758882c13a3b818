/*
 * Type info that can also supply a resolved type on request.
 */
package unnamed

interface TypeResolverProvider : TypeInfo2 {
    fun getTypeResolver() : ResolvedType
}
