/*
 * Release handler for a pull gesture that does nothing while a refresh is running. Otherwise it
 * triggers refresh past the threshold, animates the distance back to zero and resets the pulled
 * distance.
 */
package unnamed

import kotlinx.coroutines.launch

class SuspendFloatAction(private val state: RefreshGestureState) : suspend (Float) -> Float {
    override suspend operator fun invoke(float: Float): Float {
        val refreshing = state.isRefreshing()
        val distancePulled = state.distancePulled
        var consumed = 0f
        if (!refreshing) {
            if (state.position() > state.refreshThreshold.floatValue) {
                state.onRefresh.value.invoke()
            }
            state.scope.launch { state.animateDistanceTo(0f) }
            // The velocity is consumed only if something was pulled and it is not negative, e.g.
            // 500f after a pull returns 500f.
            consumed = if (distancePulled.floatValue == 0f || float < 0f) 0f else float
            distancePulled.floatValue = 0f
        }
        return consumed
    }
}
