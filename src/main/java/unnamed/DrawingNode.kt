/*
 * A modifier node that builds its draw result lazily through a density scope and reuses it until a
 * lifecycle event or a refresh clears it. The first draw after a refresh runs the draw callback
 * under read observation, and that callback must set the scope's active result. Later draws reuse
 * the block of that result. A refresh releases the graphics cache, drops the result and
 * invalidates the node, so the next draw builds the result again.
 */
package unnamed

class DrawingNode(
    val densityScope: DensityScope2,
    var buildCache: (DensityScope2) -> DrawCommands
) : UiModifier.Node(),
    CacheDrawNode,
    ReadObserverNode,
    DensityProvider {

    /**
     * False until the first draw has built a result; refresh sets it back to false.
     */
    var hasDrawn = false

    override val density: DisplayDensity
        get() = NodeAccessor.requireLayoutNode(this).density
    override val layoutDirection: LayoutDir
        get() = NodeAccessor.requireLayoutNode(this).layoutDirection

    override fun getTimestamp(): Long =
        AlphaUtils.timestampOf(NodeAccessor.coordinator(this, 4).couponId)

    override fun onStart() {
        refresh()
    }

    override fun onStop() {
        refresh()
    }

    override fun onDismiss() {
        refresh()
    }

    override fun onClosed() {
        refresh()
    }

    override fun onReset() {
        refresh()
    }

    var drawCache: GraphicsContextDelegate? = null

    private fun createDrawCache(): GraphicsContextDelegate {
        var resolvedCache = drawCache
        if (resolvedCache == null) {
            resolvedCache = GraphicsContextDelegate()
            drawCache = resolvedCache
        }
        if (resolvedCache.graphicsContext == null) {
            val graphicsContext = NodeAccessor.requireOwner(this).graphicsContext
            resolvedCache.release()
            resolvedCache.graphicsContext = graphicsContext
        }
        return resolvedCache
    }

    override fun refresh() {
        drawCache?.release()
        hasDrawn = false
        densityScope.activeScope = null
        ModifierNodeUtils.invalidate(this)
    }

    override fun clearDrawCache() {
        drawCache?.release()
    }

    /**
     * Registers this node as the scope's density provider, so the draw callbacks can read density
     * and layout direction through it.
     */
    init {
        densityScope.densityProvider = this
    }

    override fun onItemChanged(scope: DrawingScope) {
        if (!hasDrawn) {
            densityScope.activeScope = null
            DrawingCallbacks.observeReads(this, DrawingCallback(this, densityScope))

            // The callback has to set an active scope; if it doesn't, there is nothing to draw, so
            // this throws.
            if (densityScope.activeScope == null) {
                throw ThrowableFactory.create("DrawResult not defined, did you forget to call onDraw?")
            }
            hasDrawn = true
        }
        densityScope.activeScope!!.block.invoke(scope)
    }
}
