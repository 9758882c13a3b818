/*
 * Composable lambda that draws a card. It sizes the caller's modifier, attaches a content
 * description read from a string resource, and emits one Box-style layout node that content
 * composes into. The description setter is remembered and rebuilt only when the string changes.
 */
package unnamed

class ContentCard(
    val modifier: Modifier2,
    val content: ComposableLambda
) : LambdaBase(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits equal 2, no recomposition is forced, so a skipping composer skips
        // the whole group and emits nothing.
        if ((changed and 3) == 2 && composer.isSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val string = StringResources.stringResource(2132017686, composer)
            val style = ContentCardDefaults.style
            val sized = SizeModifiers.widthWithDefaults(this.modifier, 280.0f, 10)
            val stringChanged = composer.changed(string)
            var setter = composer.rememberedValue()
            // Reusing the remembered setter keeps the semantics modifier stable. A changed string,
            // or a first composition where the slot holds Empty, stores a new setter.
            if (stringChanged || setter === Composer.Companion.Empty) {
                setter = ContentDescriptionSetter(string)
                composer.updateRememberedValue(setter)
            }
            val described = sized.then(
                SemanticsModifiers.semantics(Modifier2.Companion.INSTANCE, false, setter as Function1<*, *>)
            )
            val measurePolicy = BoxLayout.measurePolicy(Alignment.Companion.DEFAULT, true)
            val keyHash = composer.compoundKeyHash()
            val localMap = composer.currentCompositionLocalMap()
            val materialized = ComposedModifiers.materializeModifier(composer, described)
            val nodeFactory = ComposeUiNode.Companion.nodeFactory
            if (composer.applier() == null) {
                ComposeErrors.invalidApplier()
                throw NullPointerException()
            }
            // Emit the layout node that holds the card content
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            Updater.set(composer, measurePolicy, ComposeUiNode.Companion.setMeasurePolicy)
            Updater.set(composer, localMap, ComposeUiNode.Companion.setResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.Companion.setCompositeKeyHash
            // The key hash is written only when the node is inserted or the stored value differs,
            // so an unchanged node gets no redundant update.
            if (composer.inserting() || composer.rememberedValue() != keyHash) {
                ComposeNodeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            Updater.set(composer, materialized, ComposeUiNode.Companion.setModifier)
            // Content runs between startReusableNode and endNode, so every node it emits becomes a
            // child of this one.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
