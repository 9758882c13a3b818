/*
 * Eases from 0 to 290 during the first 666 of 1332 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec

val ProgressAnimSpecStart: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 666 * 2
    0.0f at 0 with trimEasing
    290.0f at 666
}
