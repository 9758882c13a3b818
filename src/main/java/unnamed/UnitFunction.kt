/*
 * A zero-argument function that does nothing; instance is one shared arity-0 copy.
 */
package unnamed

class UnitFunction(arity: Int) : LambdaBase(arity), Function0<Unit> {
    override fun invoke() { }

    companion object {
        @JvmField
        val instance = UnitFunction(0)
    }
}
