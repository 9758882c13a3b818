/*
 * Builds a clickable surface and runs its content inside a single layout node. The modifier chain
 * is built in order: touch target, then surface color and shape from the local elevation, then
 * ripple and click handling. The result is materialized and set on the node together with a
 * top-start box measure policy and the local map. The node is created when inserting and reused
 * otherwise, and the content is composed between startReusableNode and endNode.
 */
package unnamed

/**
 * 可點擊表面的內容：套用表面樣式與點擊行為後，以單一版面節點包住內容。
 */
class ButtonContentLambda2(
    private val modifier: Modifier2,
    private val contentStyle: TextStyle2,
    private val visualWidth: Long,
    private val density: Float,
    private val visualHeight: Float,
    private val interactionSource: InteractionHandle,
    private val enabled: Boolean,
    private val onClick: () -> Unit,
    private val content: ComposableContent
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, changed: Int) {
        // Skips the whole group when the low two bits of changed equal 2 and the composer reports
        // skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val themeDefault = ThemeDefaults.current
            val sizedModifier = modifier.then(TouchTargetModifier)
            val elevationSetting = composer.consume(SurfaceLocals.absoluteElevation)
            // The container color depends on the elevation read from the composition, so it can
            // change when that local changes.
            val containerColor = SurfaceStyling.containerColor(visualWidth, elevationSetting, density, composer)
            val surfaceModifier = SurfaceStyling.applySurface(visualHeight, containerColor, sizedModifier, contentStyle)
            val indication = IndicationFactory.ripple(0, 7, composer)
            // The click handling wraps the surface modifier, so it applies to the styled surface
            // including the touch-target sizing.
            val clickableModifier = ClickableModifiers.clickable(
                surfaceModifier,
                interactionSource,
                indication,
                enabled,
                null,
                onClick,
                24
            )
            val measurePolicy = BoxPolicies.measurePolicy(ContentAlignment.topStart, true)
            val compositeKeyHash = composer.compositeKeyHash
            val localMap = composer.currentLocalMap
            val materializedModifier = ModifierMaterializer.materialize(composer, clickableModifier)
            val nodeFactory = UiNode.nodeFactory
            // 節點只能在有 applier 的情況下建立
            if (composer.applier == null) {
                ComposeChecks.invalidApplier()
            }
            composer.startReusableNode()
            // Inserting creates a fresh node from the factory; recomposition reuses the existing
            // node.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, measurePolicy, UiNode.setMeasurePolicy)
            NodeUpdater.set(composer, localMap, UiNode.setLocalMap)
            val setCompositeKeyHash = UiNode.setCompositeKeyHash
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                KeyHashUpdater.apply(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            NodeUpdater.set(composer, materializedModifier, UiNode.setModifier)
            // The content is composed after the node's properties are set, so it becomes that
            // node's children before endNode.
            content.invoke(composer, 0)
            composer.endNode()
        }
    }
}
