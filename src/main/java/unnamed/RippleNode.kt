/*
 * Base node that turns interactions from interactionSource into drawing. kuf events are dispatched
 * by subtype to the subclass's drawRipple or addRipple, but only once E has set bounds and radius.
 * Any other interaction feeds a state layer created on demand. w draws N1, then that state layer,
 * then the subclass's drawContent.
 */
package unnamed

abstract class RippleNode(
    val interactionSource: juc,
    val bounded: Boolean,
    val radiusDp: Float,
    val color: ra3,
    val colorProvider: () -> uph
) : boc.c(), ez3, cz5, uea {
    var stateLayer: yvj? = null
    var hasBounds = false
    var radius = 0f
    var bounds = 0L

    // Press interactions received before the first measurement; replayed once the size is known.
    val interactions = vuc<kuf>(null)

    override fun E(size: Long) {
        hasBounds = true
        val density = di5.f(this).z
        bounds = d80.b(size)
        // A NaN radiusDp lets vv3.a derive the radius from density, bounded and bounds; a value
        // such as 10f is converted with density.r1(10f) instead.
        radius = if (radiusDp.isNaN()) {
            vv3.a(density, bounded, bounds)
        } else {
            density.r1(radiusDp)
        }
        val pending = interactions.a
        val count = interactions.b
        // Queued events are processed in arrival order, and k() is called only after all of them.
        for (i in 0 until count) {
            processInteraction(pending[i] as kuf)
        }
        interactions.k()
    }

    override fun Q1() = false

    override fun T1() {
        cp1.c(P1(), null, null, {
            interactionSource.b().b { interaction: zm9 ->
                when (interaction) {
                    is kuf -> {
                        if (hasBounds) {
                            processInteraction(interaction)
                        } else {
                            interactions.h(interaction)
                        }
                    }
                    else -> {
                        // The state layer and the dz5.a(this) call happen only on the first
                        // non-kuf interaction; later ones reuse that layer.
                        val foundStateLayer = this@RippleNode.stateLayer ?: yvj(colorProvider, this@RippleNode.bounded).also {
                            dz5.a(this@RippleNode)
                            this@RippleNode.stateLayer = it
                        }
                        foundStateLayer.b(interaction, this)
                    }
                }
            }
        }, 3)
    }

    fun processInteraction(interaction: kuf) {
        when (interaction) {
            is kuf.b -> drawRipple(interaction, bounds, radius)
            is kuf.c -> addRipple(interaction.a)
            is kuf.a -> addRipple(interaction.a)
        }
    }

    /**
     * Draw a ripple for [interaction].
     */
    abstract fun drawRipple(interaction: kuf.b, bounds: Long, radius: Float)

    /**
     * Ends the ripple started by [interactionSource].
     */
    abstract fun addRipple(interactionSource: kuf.b)

    /**
     * Draws the ripples on top of the content and the state layer.
     */
    abstract fun drawContent(contentDrawScope: bia)

    override fun w(drawScope: bia) {
        drawScope.N1()
        // Until a state layer exists this step is skipped, so only N1 and drawContent run.
        stateLayer?.a(drawScope, radius, color.a())
        drawContent(drawScope)
    }
}
