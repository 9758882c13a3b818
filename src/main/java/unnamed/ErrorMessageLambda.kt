/*
 * Passes the held message's text to spk.b with default arguments. When the low two bits of the
 * flags equal 2 and composer.i() holds, it calls composer.D() instead.
 */
package unnamed

class ErrorMessageLambda(
    val message: StateValue,
) : (rx3, Int) -> Unit {
    override fun invoke(
        composer: rx3,
        i: Int,
    ) {
        if ((i and 3) == 2 && composer.i()) {
            composer.D()
        } else {
            spk.b(message.message, null, 0L, 0L, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        }
    }
}
