/*
 * Picks the animation spec for a color change between nullable FieldFocusState values by matching
 * the segment's initial and target states. Each branch has a fixed tween duration, and the 83ms
 * branch also has a 67ms delay. Any other pair, including ones involving null, falls back to a
 * spring.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color

object FocusedStateColorProvider : Function3<Transition.Segment<FieldFocusState?>, Composer, Int, FiniteAnimationSpec<Color>> {
    override fun invoke(t: Transition.Segment<FieldFocusState?>, composer: Composer, changed: Int): FiniteAnimationSpec<Color> = with(t) {
        // Branches are tried in order, and the first match wins.
        when {

            // 有焦點 => 無焦點，無文字
            FieldFocusState.Focused isTransitioningTo FieldFocusState.UnfocusedEmpty -> tween(
                durationMillis = 67, easing = p36.c
            )

            // 無焦點，無文字 => 有焦點；無焦點，有文字 => 無焦點，無文字
            FieldFocusState.UnfocusedEmpty isTransitioningTo FieldFocusState.Focused ||
                    FieldFocusState.UnfocusedNotEmpty isTransitioningTo FieldFocusState.UnfocusedEmpty -> TweenSpec(
                durationMillis = 83, delay = 67, easing = p36.c
            )

            else -> spring()
        }
    }
}
