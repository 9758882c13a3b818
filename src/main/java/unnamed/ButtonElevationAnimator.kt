/*
 * Moves an animated Dp2 value toward target. It snaps when disabled and otherwise animates,
 * passing an interaction chosen from the value it starts at.
 */
package unnamed

class ButtonElevationAnimator(
    val animatable: AnimatedValue<Dp2, AnimationVector1D>,
    val target: Float,
    val enabled: Boolean,
    val interactions: DefaultPaddingValues,
    val interaction: InteractionEvent
) {

    suspend fun run() {
        val current = animatable.currentState.value.value
        // No work at all when the current value already equals target.
        if (!Dp2.isEqual(current, target)) {
            if (!enabled) {
                animatable.snapTo(Dp2(target))
            } else {
                val from = animatable.currentState.value.value
                // A current value of 0 picks a press with time 0 and a value of 1 picks a hover
                // enter; any value matched by neither gives null.
                val fromInteraction: InteractionEvent? = if (Dp2.isEqual(from, 0.0f)) {
                    PressInteractions.Press(0L)
                } else if (Dp2.isEqual(from, 1.0f)) {
                    HoverEnter()
                } else if (Dp2.isEqual(from, 0.0f)) {
                    FocusEnter()
                } else {
                    null
                }
                animatable.animateDp(target, fromInteraction, interaction)
            }
        }
    }
}
