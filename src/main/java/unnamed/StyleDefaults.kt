/*
 * Holds one shared ComposableLambdaInstance wrapping DualModeLambda(0) as defaultStyle.
 */
package unnamed

object StyleDefaults {
    @JvmField
    val defaultStyle = ComposableLambdaInstance(1729472494, false, DualModeLambda(0))
}
