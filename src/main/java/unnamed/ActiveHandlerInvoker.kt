/*
 * Sends a back event to owner.c, or else to the last b_3 entry whose a is true. Nothing happens
 * when neither exists.
 */
package unnamed

class ActiveHandlerInvoker(
    val owner: y6e,
) : BaseFunction2<Unit>(1), (fp0) -> Unit {
    override fun invoke(backEvent: fp0) {
        val candidate = owner.c
            ?: owner.b_3.lastOrNull { it.a }
        candidate?.c(backEvent)
    }
}
