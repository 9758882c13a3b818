/*
 * Sets a to 1332, calls a(0, 666) and sets b on its result, then calls a(290, a), which passes
 * 1332.
 */
package unnamed

object ProgressAnimationConfigurator : Function1<s9a.b, Unit> {
    override fun invoke(stepStrokeDrawingStyleConfigurator: s9a.b) {
        val roundedStyle = stepStrokeDrawingStyleConfigurator
        roundedStyle.a = 1332
        roundedStyle.a(0.0f, 666).b = sqg.e
        roundedStyle.a(290.0f, roundedStyle.a)
    }
}
