/*
 * Draws a full-width tab strip of four sort options and selects the tab matching the current sort
 * id. The composer change masks decide whether the body runs or is skipped. A restart block keeps
 * the last arguments so the picker can be redrawn alone. Tab content receives the options, the
 * change callback and the right-to-left flag.
 */
package unnamed

fun SortPicker(
    currentSort: String,
    onSortChange: (sort: String) -> Unit,
    modifier: UiModifier?,
    isRtl: Boolean,
    composer: UiComposer,
    changed: Int,
    defaults: Int,
) {
    var rtl = isRtl
    val restartComposer = composer.startRestartGroup(1589328730)
    // currentSort takes bits 0x6: 4 when it changed, 2 when not; onSortChange takes 0x30 with 32
    // and 16.
    var dirty = if ((changed and 6) == 0) {
        (if (restartComposer.changed(currentSort)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (restartComposer.changedInstance(onSortChange)) 32 else 16)
    }
    // 0x180 is always set, so the modifier slot is always treated as unchanged.
    var dirtyAll = dirty or 0x180
    // Bit 8 of the defaults mask means isRtl was not passed and defaults to true
    val rtlDefaulted = defaults and 8
    if (rtlDefaulted != 0) {
        // A defaulted isRtl sets the 0xc00 bits, so a default value never counts as changed.
        dirtyAll = dirty or 0xd80
    } else if ((changed and 0xc00) == 0) {
        // A passed isRtl takes 2048 when changed and 1024 when not.
        dirtyAll = dirtyAll or (if (restartComposer.changedBoolean(rtl)) 2048 else 1024)
    }
    val usedModifier: UiModifier?
    if (restartComposer.shouldExecute(dirtyAll and 1, (dirtyAll and 0x493) != 1170)) {
        if (rtlDefaulted != 0) {
            // The default is applied only when the body runs; the skip path keeps the value passed
            // in.
            rtl = true
        }
        val options = listOf(
            SortOption2("rec", 2132018220),
            SortOption2("new", 2132018222),
            SortOption2("price_asc", 2132018224),
            SortOption2("price_desc", 2132018223),
        )
        // An id with no match selects the first tab; "price_desc" gives index 3, while an unknown
        // id or an empty one gives 0, the "rec" option.
        val currentOptionIndex = options.indexOfFirst { it.optionId == currentSort }.takeIf { it >= 0 } ?: 0
        val baseModifier = UiModifier.Base.INSTANCE
        val fullWidth = Sizing.fillMaxWidth(baseModifier, 1.0f)
        val background = Craft.surfaceColor
        TabStrip.draw(
            currentOptionIndex,
            Backgrounds.background(fullWidth, background, RoundedCornerShape3.RECTANGLE_SHAPE),
            background,
            0L,
            0.0f,
            ComposableLambdas.create(1753874490, SortIndicatorContent(currentOptionIndex), restartComposer),
            null,
            ComposableLambdas.create(
                1367716410,
                SortTabsContent(currentOptionIndex, options, onSortChange, rtl),
                restartComposer,
            ),
            restartComposer,
            12804480,
            72,
        )
        // The restart block receives the base modifier when the body ran and the caller's modifier
        // when it was skipped.
        usedModifier = baseModifier
    } else {
        restartComposer.skipToGroupEnd()
        usedModifier = modifier
    }
    val scope = restartComposer.endRestartGroup()
    if (scope != null) {
        // The restart block keeps the original changed and defaults masks, so a re-run treats
        // defaults the same way as the first call.
        scope.block = SortPickerRestart(currentSort, onSortChange, usedModifier, rtl, changed, defaults)
    }
}
