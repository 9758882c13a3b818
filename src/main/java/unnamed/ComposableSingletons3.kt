/*
 * Keeps one di3-wrapped content lambda in a static field, so it is created once.
 */
package unnamed

object ComposableSingletons3 {
    @JvmField
    val cachedContent = di3(-2053143648, false, d20(1))
}
