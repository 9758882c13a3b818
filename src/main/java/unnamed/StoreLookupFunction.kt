/*
 * Looks up the repository's key in the given class descriptor's scope and returns the result.
 */
package unnamed

class StoreLookupFunction(val repository: ResolverContext) : LambdaBase(1), Function1<ClassDescriptor, Any?> {

    override fun invoke(classDescriptor: ClassDescriptor): Any? {
        return classDescriptor.scope().lookup(repository.key())
    }
}
