/*
 * Zero-argument lambda that always returns 0.0f as Any?.
 */
package unnamed

class ZeroFloatSupplier2(arity: Int) : LambdaBase(arity), () -> Any? {

    override fun invoke(): Any? {
        return 0.0f
    }
}
