/*
 * Adapts pager interval content to a placeholder adapter. KeyIndexMap maps positions and keys both
 * ways, and bindView renders each item through KeyedItemHost with the pager's pinned items.
 * Equality and hashing depend only on intervals.
 */
package unnamed

class LazyListItemProvider(
    val state: PagerState,
    intervals: PagerIntervalContent,
    val itemProvider: KeyIndexMap,
) : PlaceholderAdapter {
    val intervals: ItemAdapterRegistry<PageInterval> = intervals

    override fun bindView(index: Int, key: Any?, composer: Composer, changed: Int) {
        val restartComposer = composer.h(-1201380429)
        // Each argument adds one bit of a pair: 4 or 2 for index, 32 or 16 for key, 256 or 128 for
        // this. These are merged with the caller's changed flags.
        val dirty = (if (restartComposer.d(index)) 4 else 2) or changed or
                (if (restartComposer.y(key)) 32 else 16) or
                (if (restartComposer.J(this)) 256 else 128)
        if (restartComposer.o(dirty and 1, (dirty and 0x93) != 146)) {
            // The flags are reordered for render: key bits 16/32 shift down to 2/4, and index bits
            // 2/4 shift up to 16/32.
            KeyedItemHost.render(
                key,
                index,
                state.pinnedItems,
                ComposableLambdaKt.b(1142237095, ItemContent(this, index), restartComposer),
                restartComposer,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        } else {
            restartComposer.D()
        }
        // schedules this call again on recomposition
        val scope = restartComposer.U()
        if (scope != null) {
            scope.d = ItemRebinder(this, index, key, changed)
        }
    }

    /**
     * Falls back to the intervals' default key when the map has none for that position.
     */
    override fun createPlaceholder(position: Int): Any = itemProvider.getKey(position) ?: intervals.getDefaultKey(position)

    override fun getItemCount(): Int = intervals.getIntervals().size

    override fun getPosition(actionProvider: Any?): Int = itemProvider.getIndex(actionProvider)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyListItemProvider) return false
        val otherItemProvider = other as LazyListItemProvider
        return intervals == otherItemProvider.intervals
    }

    override fun hashCode(): Int {
        return this.intervals.hashCode()
    }
}
