/*
 * Renders one quick-sale list item. It marks the item selected when its index equals selectedIndex
 * and remembers a click callback that passes the index to onSelect.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.QuickSaleItem

class QuickSaleItemSlot(
    @JvmField val selectedIndex: Int,
    @JvmField val items: List<QuickSaleItem>,
    @JvmField val onSelect: (Int) -> Unit
) : IndexedItemContent {
    override fun invoke(scope: Any?, indexArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val itemScope = scope as ItemScope
        val index = (indexArg as Number).toInt()
        val composer = composerArg as UiComposer
        val changed = (changedArg as Number).toInt()
        var dirty = changed
        if ((changed and 6) == 0) {
            // When the caller supplied no state for the scope, comparing it sets 4 for changed or
            // 2 for same; the index check does the same with 32 or 16.
            dirty = (if (composer.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // The item is built only when shouldExecute allows it; otherwise its group is skipped. For
        // example, changed 0 with the scope the same and the index changed gives dirty 2 or 32 =
        // 34.
        if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
            // The index must lie within items.
            val quickSaleItem = items[index]
            composer.startReplaceGroup(-868714330)

            // 判断是否为当前选中的项
            val isSelected = index == selectedIndex

            // The click callback is remembered and only rebuilt when the callback or the index changed
            val invalid = composer.changed(onSelect) or
                ((((dirty and 0x70) xor 0x30) > 32 && composer.changedInt(index)) || (dirty and 0x30) == 32)
            var onClick = composer.rememberedValue()
            // EMPTY means nothing has been remembered yet, so the first run always stores a
            // callback.
            if (invalid || onClick === UiComposer.Companion.EMPTY) {
                onClick = { onSelect(index) }
                composer.updateRememberedValue(onClick)
            }

            @Suppress("UNCHECKED_CAST")
            QuickSaleItemViewKt.QuickSaleItemView(quickSaleItem, isSelected, onClick as () -> Unit, composer, 0)
            composer.endReplaceGroup()
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
