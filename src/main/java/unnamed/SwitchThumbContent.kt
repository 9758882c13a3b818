/*
 * A three-argument function that reads a Boolean from checkedState, passes it with enabled and
 * interactionSource to kmk.d, and returns a modifier built from that result.
 */
package unnamed

class SwitchThumbContent(
    val checkedState: Modifier3,
    val enabled: Boolean,
    val interactionSource: rkk
) : LambdaBase(3), TriFunction {
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?
    ): Any? {
        // Only the second argument is used, and it must be an rx3 or this cast throws.
        val composer = p2 as rx3

        composer.K(
            -891038934
        )

        val checked: Boolean = yh7.a(checkedState, composer, 0).value as Boolean
        val thumbValue = kmk.d(enabled, false, checked, interactionSource, 2.0F, 1.0F, composer, 0)
        val modifier = bz5.d(Modifier2.Companion, q0j(thumbValue, 1))

        composer.E()
        return modifier
    }
}
