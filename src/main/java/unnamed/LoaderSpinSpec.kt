package unnamed

import androidx.compose.animation.core.KeyframesSpec

/**
 * This rotates from 0 to 1 in 750 ms, then holds for the remaining 1050 ms.
 */
private val LoaderSpinSpec: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
  durationMillis = 1800
  0f at 0 using rotationEasing
  // Hold the final value for the rest of the duration.
  1f at 750
}
