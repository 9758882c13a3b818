/*
 * Holds a composable lambda that renders AnimationKeyContent for a key.
 */
package unnamed

import androidx.compose.runtime.Composable

object ComposableHolder3 {
  @JvmField
  val composableLambda: @Composable (AnimationKey) -> Unit = { key ->
    ComposableFunctions.AnimationKeyContent(key)
  }
}
