/*
 * Emits one layout node with a remembered shared measure policy, the given modifier and the
 * current composition locals, then composes the content inside it. Change flags decide whether the
 * body runs or is skipped, and a restart lambda reruns it.
 */
package unnamed

fun NodeContent(
    modifier: Modifier,
    content: ComposableContent,
    composer: Composer,
    changed: Int
) {
    val restartComposer = composer.startRestartGroup(-1854833411)
    // Example: with the modifier unchanged and changed equal to 0, dirty is 2; a changed modifier
    // gives 4.
    val dirty = (if (restartComposer.changed(modifier)) 4 else 2) or changed
    // The second argument is false only when the masked bits equal 18, for example changed 16 with
    // an unchanged modifier.
    if (restartComposer.o(dirty and 1, (dirty and 0x13) != 18)) {
        var rememberedValue = restartComposer.rememberedValue()
        if (rememberedValue === Composer.Empty) {
            rememberedValue = SharedEmptyState
            restartComposer.updateRememberedValue(rememberedValue)
        }
        val measurePolicy = rememberedValue as MeasurePolicy
        val hash = restartComposer.compoundKeyHash.hashCode()
        val localMap = restartComposer.currentCompositionLocalMap
        val materialized = restartComposer.materialize(modifier)
        val factory = LayoutNodeSetters.layoutNodeFactory
        restartComposer.startReusableNode()
        // A new node is created only while inserting; otherwise the existing node here is reused
        // and the setters update it.
        if (restartComposer.inserting) {
            restartComposer.createNode(factory)
        } else {
            restartComposer.useNode()
        }
        NodeUpdater.set(restartComposer, measurePolicy, LayoutNodeSetters.setMeasurePolicy)
        NodeUpdater.set(restartComposer, localMap, LayoutNodeSetters.setCompositionLocalMap)
        NodeUpdater.setInt(restartComposer, hash, LayoutNodeSetters.setCompositeKeyHash)
        NodeUpdater.initialize(restartComposer, LayoutNodeSetters.nodeInitializer)
        NodeUpdater.set(restartComposer, materialized, LayoutNodeSetters.setModifier)
        content.invoke(restartComposer, 6)
        restartComposer.S(true)
    } else {
        restartComposer.skipToGroupEnd()
    }
    // Re-runs this group with the same arguments on recomposition.
    restartComposer.endRestartGroup()?.d = { nextComposer: Composer, _: Int ->
        NodeContent(modifier, content, nextComposer, changed or 1)
    }
}
