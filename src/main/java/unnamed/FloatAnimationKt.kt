/*
 * Compose helpers that create a float animation state inside a RepeatingTransition and keep it in
 * sync across recompositions. animateFloatCore remembers one AnimationState per composition.
 * Changed start, end or mapper values reach it through a SideEffect built from
 * AnimationValueUpdate. The state is registered with the transition under a DisposableEffect.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember

/**
 * Starts at 0f and animates toward f using the float converter.
 */
@Composable
public fun RepeatingTransition.animateFloat(f: Float, wf: BoundMapper, label: String = "FloatAnimation") =
    animateFloatCore(this, 0f, f, FloatConverters.FLOAT, wf, label)

@Composable
fun animateFloatCore(
    transition: RepeatingTransition,
    animAValue: Number,
    animBValue: Number,
    vectorConverter: ValueConverter,
    infAnim: BoundMapper,
    label: String
): RepeatingTransition.AnimationState {

    val value = remember {
        transition.AnimationState(animAValue, animBValue, vectorConverter,
            infAnim)
    }

    // Rebuilt only when the start, end or mapper argument changes. The SideEffect then applies it
    // after each successful recomposition.
    val updateValues = remember(animAValue, animBValue, infAnim) {
        AnimationValueUpdate(animAValue, value, animBValue, infAnim)
    }
    SideEffect(updateValues)

    // Keyed on the transition, so a new transition gets a new registration while the same state
    // object is kept.
    val registration = remember(transition) {
        AnimationRegistration(transition, value, 0)
    }
    DisposableEffect(value, registration)

    return value
}


/**
 * runAnimations sits outside remember, so it is called on every recomposition, not only the first.
 */
@Composable
public fun rememberAnimatable() = remember { RepeatingTransition() }.also { it.runAnimations() }
