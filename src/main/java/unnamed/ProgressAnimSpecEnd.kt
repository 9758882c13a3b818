/*
 * Stays at 0 until 666 ms, then eases to 290 by 1332 ms.
 */
package unnamed

import androidx.compose.animation.core.KeyframesSpec

val ProgressAnimSpecEnd: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 666 * 2
    0.0f at 666 with trimEasing
    290.0f at durationMillis
}
