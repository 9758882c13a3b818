/*
 * Pairs a key with the composable lambda that animates it.
 */
package unnamed

import androidx.compose.runtime.ComposableLambda

internal data class FadeInFadeOutAnimationItem<T>(
    val key: T,
    val transition: ComposableLambda,
)
