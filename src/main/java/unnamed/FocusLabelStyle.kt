/*
 * Chooses the float animation for a field's input phase change.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable

// Animation spec chosen by which input phase change is running
val FocusLabelStyle: @Composable Transition.Segment<FieldInputPhase>.() -> FiniteAnimationSpec<Float> =
    {
        when {
            // Focused to UnfocusedEmpty runs 67ms with no delay. UnfocusedEmpty to Focused waits
            // 67ms, then runs 83ms, so it ends at 150ms. Any pairing not listed here gets a
            // default spring.
            FieldInputPhase.Focused isTransitioningTo FieldInputPhase.UnfocusedEmpty ->
                tween(durationMillis = 67, easing = p36.c)
            FieldInputPhase.UnfocusedEmpty isTransitioningTo FieldInputPhase.Focused ->
                tween(durationMillis = 83, delayMillis = 67, easing = p36.c)
            FieldInputPhase.UnfocusedNotEmpty isTransitioningTo FieldInputPhase.UnfocusedEmpty ->
                tween(durationMillis = 83, delayMillis = 67, easing = p36.c)
            else -> spring()
        }
    }
