/*
 * Ignores the given class id and returns SourceLocation.NO_SOURCE on every call.
 */
package unnamed

class ConsumeLambda(arity: Int) :
    LambdaBase(arity), (ClassId) -> SourceLocation<*> {
    override fun invoke(classId: ClassId): SourceLocation<*> {
        return SourceLocation.NO_SOURCE
    }
}
