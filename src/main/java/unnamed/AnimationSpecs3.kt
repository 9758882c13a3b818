/*
 * Animates or snaps a dimension to a new target, picking the timing from the interaction now
 * active or the one just ended. Both slowSpec and fastSpec use one shared Bezier easing and differ
 * only in their first argument: 150 versus 120.
 */
package unnamed

object AnimationSpecs3 {
    val defaultSpec: TimedSpec<Dp2> = TimedSpec(120, DefaultEasing, 2)
    val slowSpec: TimedSpec<Dp2>
    val fastSpec: TimedSpec<Dp2>

    init {
        val easing = BezierEasing(0.4f, 0.0f, 0.6f, 1.0f)
        slowSpec = TimedSpec(150, easing, 2)
        fastSpec = TimedSpec(120, easing, 2)
    }

    suspend fun animateDp(animation: AnimatedValue, target: Float, prev: InteractionEvent?, current: InteractionEvent?) {
        // A non-null current takes priority. Press, drag, hover or focus entry use defaultSpec,
        // and any other event gives null, which snaps. With no current, prev HoverEnter gives
        // fastSpec, while press, drag or focus give slowSpec.
        val animationSpec = if (current != null) {
            if ((current is PressEvents.Pressed) || current is DragEnter ||
                    (current is HoverEnter) || current is FocusEnter) {
                defaultSpec
            } else {
                null
            }
        } else if (prev != null) {
            if (!(prev is PressEvents.Pressed) && !(prev is DragEnter)) {
                if ((prev is HoverEnter)) {
                    fastSpec
                } else if ((prev is FocusEnter)) {
                    slowSpec
                } else {
                    null
                }
            } else {
                slowSpec
            }
        } else {
            null
        }
        if (animationSpec != null) {
            animation.animateTo(Dp2(target), animationSpec)
        } else {
            animation.snapTo(Dp2(target))
        }
    }
}
