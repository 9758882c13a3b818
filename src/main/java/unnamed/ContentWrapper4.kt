/*
 * Wraps a content lambda so it renders inside a box node with weight 1, standard padding and
 * default vertical alignment. invoke either skips the group or emits the node. To emit it, invoke
 * builds the modifier and measure policy, starts a reusable node, creates or reuses it, and
 * updates its properties. It then runs the content inside the node and closes it.
 */
package unnamed

class ContentWrapper4(val content: Function2<NodeComposer, Int, Unit>) : Function2<NodeComposer, Int, Unit> {

    override fun invoke(composer: NodeComposer, changed: Int) {
        // The group is skipped only when the low two bits of changed equal 2 and the composer
        // reports it may skip. Otherwise the node is emitted again.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val weight = 1.0f
            if (!(weight > 0.0)) {
                illegalArgument("invalid weight; must be greater than zero")
            }
            // Only an infinite weight exceeds Float.MAX_VALUE and is clamped to it, so the weight
            // of 1.0 passes through unchanged.
            val modifier = WeightModifier(if (weight > Float.MAX_VALUE) Float.MAX_VALUE else weight, false)
                .applyPadding(UIEvent4.standard)
                .then(AlignModifier(Alignment3.defaultVerticalAlignment))
            val measurePolicy = boxMeasurePolicy(Alignment3.defaultBoxAlignment, false)
            val keyHash = composer.compositeKeyHash()
            val localMap = composer.localMap()
            val materialized = materializeModifier(composer, modifier)
            val factory = UiNode.nodeFactory
            if (composer.applier() == null) {
                invalidApplier()
            }
            // Emits the box node and applies its measure policy, locals, key hash and modifier
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused.
            if (composer.isInserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            updateNode(composer, measurePolicy, UiNode.setMeasurePolicy)
            updateNode(composer, localMap, UiNode.setLocalMap)
            val setKeyHash = UiNode.setKeyHash
            // The key hash is written only when inserting or when it differs from the remembered
            // value.
            if (composer.isInserting() || composer.rememberedValue() != keyHash) {
                storeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            updateNode(composer, materialized, UiNode.setModifier)
            // The content runs before endNode, so the nodes it emits become children of this box.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
