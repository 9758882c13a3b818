/*
 * Clears a ResultSink by setting its value to null; DEFAULT is a shared instance with arity one.
 */
package unnamed

class ClearValueLambda(
    arity: Int
) : LambdaBase(arity), Function1<ResultSink, Unit> {
    companion object {
        @JvmField
        val DEFAULT = ClearValueLambda(1)
    }

    override fun invoke(it: ResultSink) {
        it.setValue(null)
    }
}
