/*
 * Holds one shared cached composable built around the default content lambda.
 */
package unnamed

object ComposableCacheHolder {
    val defaultContent = CachedComposable(-808721842, false, DefaultContentLambda())
}
