/*
 * Holds one shared di3, built once from a fixed key, false and ComposerLambda.
 */
package unnamed

object ComposableHolder2 {
    @JvmField
    val composable: di3 = di3(210148896, false, ComposerLambda)
}
