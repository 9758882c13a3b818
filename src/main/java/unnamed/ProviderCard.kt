/*
 * Composable body for a provider screen. It builds a full-size padded column that holds a
 * scrollable inner column with the status, subscription and action sections. Below that, and only
 * when activation is needed, it adds a panel with a divider and an activation button. First it
 * folds the padding argument's change state into the changed bitmask, then it either builds the
 * nodes or skips the group. Every node goes through the same steps: compute the measure policy,
 * key hash, locals and materialized modifier, then start a reusable node, create or reuse it, and
 * apply the setters. Each start is closed by a matching endNode.
 */
package unnamed

import com.ralverex.popchillapp.data.models.payment.Provider
import com.ralverex.popchillapp.data.models.payment.ProviderStatus

class ProviderCard(
    @JvmField val provider: Provider,
    @JvmField val onProviderClick: (Provider) -> Unit,
    @JvmField val onCodeClick: () -> Unit,
    @JvmField val onStatusClick: () -> Unit,
    @JvmField val isEnabled: Boolean,
    @JvmField val onActivate: () -> Unit,
    @JvmField val isActivated: Boolean
) : ComposableContent {
    override fun invoke(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any {
        val paddingValues = paddingArg as ContentPadding
        val composer = composerArg as UiComposer
        // The incoming bitmask describes the state of the parameters and may be added to below.
        var changed = changedArg as Int
        // When neither bit of 0x6 is set, the padding's state is still unknown. The composer is
        // asked, and the result is recorded as 0x4 if paddingValues changed or 0x2 if it did not.
        if ((changed and 0x6) == 0) {
            changed = changed or if (composer.changed(paddingValues)) 0x4 else 0x2
        }
        // Masked with 0x13, changed = 0x12 (padding unchanged) equals 18, so false is passed.
        // changed = 0x14 masks to 0x10, so true is passed. If this returns false, the whole group
        // is skipped.
        if (composer.shouldExecute(changed and 1, (changed and 0x13) != 18)) {
            // The outer column fills all the available space, inset by the padding supplied from
            // outside.
            val modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize, paddingValues)
            val verticalArrangement = Arrangements.top
            val horizontalAlignment = Alignments.Defaults.start
            val measurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val compositeKeyHash = composer.compoundKeyHash().hashCode()
            val localValues = composer.currentLocalValues()
            val materializedModifier = ComposedModifiers.materialize(composer, modifier)
            val factory = UiNode.Setters.constructor
            // A missing applier throws before any node is started, so no unbalanced start or end
            // calls are left behind.
            if (composer.applier() == null) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            // A new node is created only while content is being inserted. Otherwise the existing
            // node at this position is reused.
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // The setter objects fetched here are reused for the scroll column and the panel, so
            // all three nodes are updated the same way.
            val setMeasurePolicy = UiNode.Setters.setMeasurePolicy
            NodeUpdater.set(composer, measurePolicy, setMeasurePolicy)
            val setLocalValues = UiNode.Setters.setLocalValues
            NodeUpdater.set(composer, localValues, setLocalValues)
            val setCompositeKeyHash = UiNode.Setters.setCompositeKeyHash
            NodeUpdater.setCompositeKey(composer, compositeKeyHash, setCompositeKeyHash)
            val reconcile = UiNode.Setters.reconcile
            NodeUpdater.reconcile(composer, reconcile)
            val setModifier = UiNode.Setters.setModifier
            NodeUpdater.set(composer, materializedModifier, setModifier)

            // 可捲動的內容區
            val scrollModifier = ScrollModifiers.verticalScroll(
                WeightModifier(1.0f, true),
                ScrollModifiers.rememberScrollState(composer),
                true
            )
            // The scroll column uses the same arrangement and alignment as the outer column. Its
            // modifier, built just above, holds a remembered scroll state.
            val scrollMeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
            val scrollKeyHash = composer.compoundKeyHash().hashCode()
            val scrollLocalValues = composer.currentLocalValues()
            val materializedScrollModifier = ComposedModifiers.materialize(composer, scrollModifier)
            if (composer.applier() == null) {
                ComposeUtils.invalidApplier()
                throw NullPointerException()
            }
            composer.startReusableNode()
            if (composer.inserting()) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            NodeUpdater.set(composer, scrollMeasurePolicy, setMeasurePolicy)
            NodeUpdater.set(composer, scrollLocalValues, setLocalValues)
            // This one helper call does the key hash update and the reconcile step that the outer
            // node does in two separate calls.
            NodeUpdaterHelpers.updateCompositeKeyHash(scrollKeyHash, composer, setCompositeKeyHash, composer, reconcile)
            NodeUpdater.set(composer, materializedScrollModifier, setModifier)
            // The sections are emitted in a fixed order: status, a 16 spacer, subscription, a 16
            // spacer, then actions.
            ProviderSections.renderProviderStatus(provider, onProviderClick, composer, 0)
            val baseModifier = UiModifier.Companion.INSTANCE
            SpacerLayout.spacer(composer, SizeModifiers.height(baseModifier, 16.0f))
            ProviderSections.subscribe(provider.code, provider.name, onProviderClick, composer, 0)
            SpacerLayout.spacer(composer, SizeModifiers.height(baseModifier, 16.0f))
            ProviderSections.renderProviderActions(onCodeClick, onStatusClick, composer, 0)
            // Closes the scroll column, so the panel below becomes a sibling inside the outer
            // column.
            composer.endNode()

            // 需開通時顯示開通按鈕
            if (if (provider.code == "zingala") provider.status != ProviderStatus.NOT_ACTIVATED else provider.status != ProviderStatus.NOT_ACTIVATED && provider.status != ProviderStatus.FAILED) {
                // Each branch has its own group key, so the empty branch and the panel branch keep
                // separate slot contents.
                composer.startReplaceGroup(124245362)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(123314153)
                val panelWidthModifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0f)
                val surfaceColor = ThemeColors.surface
                // The panel spans the full width, on a rectangular surface-colored background.
                val panelModifier = BackgroundModifiers.background(panelWidthModifier, surfaceColor, RectangleShapes.rectangle)
                val panelMeasurePolicy = ColumnLayout.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0)
                val panelKeyHash = composer.compoundKeyHash().hashCode()
                val panelLocalValues = composer.currentLocalValues()
                val materializedPanelModifier = ComposedModifiers.materialize(composer, panelModifier)
                if (composer.applier() == null) {
                    ComposeUtils.invalidApplier()
                    throw NullPointerException()
                }
                composer.startReusableNode()
                if (composer.inserting()) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(composer, panelMeasurePolicy, setMeasurePolicy)
                NodeUpdater.set(composer, panelLocalValues, setLocalValues)
                NodeUpdaterHelpers.updateCompositeKeyHash(panelKeyHash, composer, setCompositeKeyHash, composer, reconcile)
                NodeUpdater.set(composer, materializedPanelModifier, setModifier)
                // A horizontal divider is the first child of the panel, placed above the button.
                Dividers.horizontalDivider(0, 0L, composer, 0, 3)
                // The button fills the width, has symmetric padding of 12 and 10, and is 48 tall.
                val buttonModifier = SizeModifiers.height(
                    PaddingModifiers.paddingSymmetric(SizeModifiers.fillMaxWidth(baseModifier, 1.0f), 12.0f, 10.0f),
                    48.0f
                )
                // This passes the negation of isEnabled, so isEnabled = true gives false here.
                val buttonEnabled = !isEnabled
                val primaryColor = ThemeColors.primary
                val textStyle = AppTypography.titleLarge
                // The primary color fills two color slots and the surface color fills the others.
                // isActivated is passed in the fifth slot, and the trailing integers are passed
                // through unchanged.
                AppButtons.primaryButton(
                    "我要開通", onActivate, buttonModifier, buttonEnabled, isActivated, false, 0L, false,
                    primaryColor, 0.0f, primaryColor, null, surfaceColor, textStyle, surfaceColor,
                    0.0f, 0.0f, null, composer, 100663302, 28038, 232160
                )
                // Closes the panel column before its replace group is ended.
                composer.endNode()
                composer.endReplaceGroup()
            }
            // Closes the outer column, which was opened first, after whichever branch ran.
            composer.endNode()
        } else {
            // Skips this whole group, leaving its earlier output in place.
            composer.skipToGroupEnd()
        }
        // Unit is returned because invoke is declared to return Any.
        return Unit
    }
}
