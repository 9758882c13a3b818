package unnamed

class ListStateReducer(
    private val source: ListItemState?,
    private val helper: ListItemObtainer,
) : (SortQueryState) -> Unit {
    override fun invoke(newState: SortQueryState) {
        val listState = helper.listObserver

        with(newState) {
            // Every invocation resets between, start, end and pin first, so these defaults apply
            // even when source is not a ListItemInfo.
            options.between = 0
            options.start = 0
            options.end = -1
            options.pin = -1

            if (source is ListItemInfo) {
                // Only jump back to the start item when the current item's parent is not in the source's chain
                val alreadyInChain = generateChain({ item: ListItemState -> item.withNoteApplied }, source)
                    .any { it == listState.requireReadData()?.withNoteApplied }
                if (!alreadyInChain) {
                    // selectedIndex and isEmpty change only outside the chain; otherwise earlier
                    // values stay.
                    selectedIndex = ListItemInfo.findStartItem(listState.currentRoot()).record.totalElements
                    isEmpty = true
                }
            }
        }
    }
}
