/*
 * Renders one row of a two-column product grid from paged items. Row r shows items 2r and 2r+1. A
 * product whose number is in selectedMap gets its isSelected replaced by the mapped value;
 * otherwise it keeps its own. The layout is a column with 6 of bottom padding, holding a
 * full-width row with 12 of horizontal padding and a 12-wide gap between the two cells. Each
 * present product becomes a ProductDisplayCard with remembered click and select lambdas. A missing
 * product becomes a weighted spacer, so the remaining card keeps half the width.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.ralverex.popchillapp.data.models.product.UserProductDisplay

class ProductRowLambda(
    val items: LazyPagingItems<*>,
    val modifier: UiModifier,
    val selectedMap: Map<String, Boolean>,
    val enabled: Boolean,
    val viewModel: ProductDisplayHandler,
    val content: Function2<UserProductDisplay, Boolean, Unit>
) : ComposableFunction4<ComposeScope2, Int, UiComposer, Int, Unit> {

    override fun invoke(
        holder: ComposeScope2,
        rowIndex: Int,
        composer: UiComposer,
        flags: Int
    ) {
        var changedFlags = flags
        // If the caller did not report whether rowIndex changed (bits 0x30 clear), ask the
        // composer and set 32 for changed or 16 for unchanged.
        if ((changedFlags and 0x30) == 0) {
            changedFlags = changedFlags or if (composer.changed(rowIndex)) 32 else 16
        }
        // Skipping is possible only when the masked bits equal 144: 0x80 and the unchanged bit 16
        // set, and bit 1 clear. For example, flags 0 with an unchanged rowIndex gives 16, so the
        // body still runs.
        if (!composer.shouldExecute(changedFlags and 1, (changedFlags and 0x91) != 144)) {
            composer.skipToGroupEnd()
            return
        }

        // For example, row 3 covers items 6 and 7.
        val firstIndex = rowIndex * 2
        val secondIndex = firstIndex + 1

        // 安全取得第一個產品
        val first = (items[firstIndex] as UserProductDisplay?)?.let { product ->
            selectedMap[product.no]?.let { product.copy(isSelected = it) } ?: product
        }

        // The second slot is bounds-checked against itemCount, so an odd item count leaves the
        // last row's right cell empty. A placeholder that is not yet loaded also comes back null.
        val second = if (secondIndex < items.itemCount) {
            (items[secondIndex] as UserProductDisplay?)?.let { product ->
                selectedMap[product.no]?.let { product.copy(isSelected = it) } ?: product
            }
        } else null

        // Outer column node: bottom padding of 6 on the given modifier
        val columnModifier = Paddings.paddingEach(modifier, 0f, 0f, 0f, 6f, 7)
        val columnPolicy = ColumnPolicies.columnPolicy(
            Arrangements.verticalDefault, Alignments.horizontalDefault, composer, 0
        )
        val columnKeyHash = composer.currentKeyHash().hashCode()
        val columnLocals = composer.currentLocalMap()
        val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
        val nodeFactory = UiNode.nodeFactory
        if (composer.getApplier() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused, and the setters below update it.
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        val setMeasurePolicy = UiNode.setMeasurePolicy
        NodeUpdater.set(composer, columnPolicy, setMeasurePolicy)
        val setLocalMap = UiNode.setLocalMap
        NodeUpdater.set(composer, columnLocals, setLocalMap)
        val setKeyHash = UiNode.setKeyHash
        NodeUpdater.setHash(composer, columnKeyHash, setKeyHash)
        val applyOnInsert = UiNode.applyOnInsert
        NodeUpdater.apply(composer, applyOnInsert)
        val setModifier = UiNode.setModifier
        NodeUpdater.set(composer, columnMaterialized, setModifier)

        // Inner row node: full width with horizontal padding of 12
        val emptyModifier = UiModifier.Companion
        // The row fills the column's width and pads 12 on the left and right, with no vertical
        // padding.
        val rowModifier = Paddings.paddingAxes(SizeModifiers.fillWidth(emptyModifier, 1f), 12f, 0f, 2)
        val rowPolicy = RowPolicies.rowPolicy(
            Arrangements.horizontalDefault, Alignments.verticalDefault, composer, 0
        )
        val rowKeyHash = composer.currentKeyHash().hashCode()
        val rowLocals = composer.currentLocalMap()
        val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
        if (composer.getApplier() == null) {
            ComposeErrors.invalidApplier()
            throw NullPointerException()
        }
        composer.startReusableNode()
        if (composer.inserting()) {
            composer.createNode(nodeFactory)
        } else {
            composer.useNode()
        }
        NodeUpdater.set(composer, rowPolicy, setMeasurePolicy)
        NodeUpdater.set(composer, rowLocals, setLocalMap)
        // This performs the same key-hash and on-insert steps as the column, through one helper
        // call.
        NodeUpdaterOutline.setHashAndApply(rowKeyHash, composer, setKeyHash, composer, applyOnInsert)
        NodeUpdater.set(composer, rowMaterialized, setModifier)

        // emptyValue marks a slot that has never been remembered, which forces each lambda to be
        // built on first composition.
        val emptyValue = UiComposer.emptyValue
        if (first != null) {
            // Each branch uses its own group key, so switching between a card and a spacer
            // replaces the slots instead of reusing the other branch's remembered values.
            composer.startGroup(1276174639)
            val cardModifier = RowWeights.weighted(1f)
            // The click lambda is rebuilt only when the viewModel instance, the product value or
            // its index changes. Otherwise the remembered one is reused.
            val clickChanged = composer.changedInstance(viewModel) or
                composer.changedValue(first) or composer.changed(firstIndex)
            // Remembered values are read in slot order, so onClick must always be read before
            // onSelect within this group.
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === emptyValue) {
                onClick = ProductClickLambda(viewModel, first, firstIndex)
                composer.updateRememberedValue(onClick)
            }
            val selectChanged = composer.changedInstance(content) or composer.changedValue(first)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === emptyValue) {
                onSelect = ProductBooleanCallback(content, first)
                composer.updateRememberedValue(onSelect)
            }
            @Suppress("UNCHECKED_CAST")
            ProductDisplayCardKt.ProductDisplayCard(
                first, cardModifier, false, false, enabled,
                onClick as () -> Unit, onSelect as (Boolean) -> Unit, composer, 3072, 4
            )
            composer.endGroup()
        } else {
            composer.startGroup(1276606810)
            // A weighted spacer takes the empty half, so a lone card does not stretch to full
            // width.
            Spacers.spacer(composer, RowWeights.weighted(1f))
            composer.endGroup()
        }

        Spacers.spacer(composer, SizeModifiers.width(emptyModifier, 12f))

        // This mirrors the first cell, using secondIndex and separate lambda classes.
        if (second != null) {
            composer.startGroup(1276787819)
            val cardModifier = RowWeights.weighted(1f)
            val clickChanged = composer.changedInstance(viewModel) or
                composer.changedValue(second) or composer.changed(secondIndex)
            var onClick = composer.rememberedValue()
            if (clickChanged || onClick === emptyValue) {
                onClick = ProductClickAction(viewModel, second, secondIndex)
                composer.updateRememberedValue(onClick)
            }
            val selectChanged = composer.changedInstance(content) or composer.changedValue(second)
            var onSelect = composer.rememberedValue()
            if (selectChanged || onSelect === emptyValue) {
                onSelect = ProductToggleListener(content, second)
                composer.updateRememberedValue(onSelect)
            }
            @Suppress("UNCHECKED_CAST")
            ProductDisplayCardKt.ProductDisplayCard(
                second, cardModifier, false, false, enabled,
                onClick as () -> Unit, onSelect as (Boolean) -> Unit, composer, 3072, 4
            )
            composer.endGroup()
        } else {
            composer.startGroup(1277223834)
            Spacers.spacer(composer, RowWeights.weighted(1f))
            composer.endGroup()
        }

        // This closes the row node, then the column node, matching the two startReusableNode calls
        // in reverse order.
        composer.endNode()
        composer.endNode()
    }
}
