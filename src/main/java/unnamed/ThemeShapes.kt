/*
 * Shared object holding one RippleAlpha built from 0.16, 0.1, 0.08 and 0.1.
 */
package unnamed

object ThemeShapes : Callback5 {

    val cornerRadii = RippleAlpha(0.16f, 0.1f, 0.08f, 0.1f)
}
