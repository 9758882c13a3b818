/*
 * A function object that forwards its argument to ValueUnwrapper.unwrap; INSTANCE is a shared
 * copy.
 */
package unnamed

class UnwrapFunction2(arity: Int) : LambdaBase(arity), Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = ValueUnwrapper.unwrap(value)

    companion object {
        @JvmField
        val INSTANCE = UnwrapFunction2(1)
    }
}
