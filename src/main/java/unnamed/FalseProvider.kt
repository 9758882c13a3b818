/*
 * A zero-argument function object whose invoke always returns false.
 */
package unnamed

class FalseProvider(i: Int) : LambdaBase(i), () -> Boolean {

    override fun invoke(): Boolean {
        return false
    }
}
