/*
 * Drives a Dp elevation between 6 dp at rest and 8 dp on hover. It keeps the interaction it should
 * show (current) apart from the one last applied (target). animateTo animates toward a new
 * interaction, while animateToCurrent jumps straight to the value for current without animating.
 */
package unnamed

internal class ElevationAnimator {
    private val elevation
            : Animatable<Dp, AnimationVector1D> = Animatable(
        initialValue= Dp(6.0f),
        typeConverter= Dp.Companion.VectorConverter
    )

    // Interaction the elevation was last animated for
    private var target: InteractionEvent? = null

    // Interaction the elevation should reflect now
    private var current: InteractionEvent? = null

    public constructor()

    public suspend fun animateTo(interaction: InteractionEvent?) {
        val value: Float
        // Only HoverEnter selects 8 dp; a Press, null or any other event gives 6 dp.
        if (interaction !is PressInteraction.Press && interaction is HoverEnter) {
            value = HoveredElevation
        } else {
            value = NormalElevation
        }
        current = interaction
        try {
            val cValue = elevation.state.value
            if (!Dp.floatEquals(cValue.value, value)) {
                AnimationSpecs3.animateDp(elevation, value, target, interaction)
            }
        } finally {
            // Runs even if the suspended animation is cancelled, so the next call still sees this
            // interaction as the previous one.
            target = interaction
        }
    }

    public suspend fun animateToCurrent() {
        val animation: Float
        val m2 = current
        if (m2 !is PressInteraction.Press && m2 is HoverEnter) {
            animation = HoveredElevation
        } else {
            animation = NormalElevation
        }
        if (Dp.floatEquals(elevation.state.value.value, animation)) {
        } else {
            try {
                this.elevation.snapTo(Dp(animation))
            } finally {
                target = current
            }
        }
    }

    private companion object {
        const val NormalElevation: Float = 6.0f
        const val HoveredElevation: Float = 8.0f
    }
}
