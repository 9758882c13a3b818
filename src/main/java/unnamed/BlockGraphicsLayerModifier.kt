/*
 * Wraps a graphics-layer block as a layout node that places its child inside a layer set up by the
 * block, and as a semantics node that reports the layer's shape when the layer clips. The
 * semantics path either runs the block on a shared reusable scope with snapshot read tracking
 * suspended, or reads stored values from the coordinator.
 */
package unnamed

class BlockGraphicsLayerModifier(
    var block: GraphicsLayerScope.() -> Unit
) : Modifier.Node(),
    LayoutModifierNode,
    SemanticsModifierNode {
    override fun z() = false

    override val shouldAutoInvalidate: Boolean
        get() = false

    override fun MeasureScope.measure(measurable: Measurable, constraints: Constraints): MeasureResult {
        val placeable = measurable.measure(constraints)
        return layout(placeable.width, placeable.height) {
            // The child keeps its measured size and sits at the origin; only the layer block
            // changes how it is drawn.
            placeable.placeWithLayer(0, 0, layerBlock = block)
        }
    }

    override fun SemanticsPropertyReceiver.applySemantics() {
        val shape: Shape
        val clip: Boolean

        val coordinator = NodeAccessor.requireCoordinator(this@BlockGraphicsLayerModifier, 2)

        if (!coordinator.I) {
            // Evaluate the layer block on a reused scope without recording state reads.
            val cached = GraphicsLayerScopeCache.scope
            if (cached == null) {
                GraphicsLayerScopeCache.scope = ReusableGraphicsLayerScope()
            } else {
                // Resetting clears values left by the previous evaluation, because the scope is
                // shared through the cache.
                cached.reset()
            }
            val layerScope = GraphicsLayerScopeCache.scope!!
            layerScope.density = coordinator.p.z
            layerScope.size = AlphaUtils.toSize(coordinator.c_3)
            val previous = Snapshot.currentThreadSnapshot
            val observer = previous?.readObserver
            // Reads made by the block are not recorded, so running it here does not subscribe
            // semantics to the state it touches.
            val nonObservable = Snapshot.makeCurrentNonObservable(previous)
            try {
                block.invoke(layerScope)
            } finally {
                Snapshot.restoreNonObservable(previous, nonObservable, observer)
            }
            shape = layerScope.shape
            clip = layerScope.clip
        } else {
            shape = coordinator.G
            clip = coordinator.H
        }

        if (!clip) {
            return
        }

        DrawLayerUtils.setShape(this, shape)
    }

    override fun toString(): String {
        return "BlockGraphicsLayerModifier(block=$block)"
    }
}
