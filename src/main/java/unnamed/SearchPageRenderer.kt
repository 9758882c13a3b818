/*
 * Adds list items to a lazy list scope, twelve for each value of the range. Each item is rendered
 * by a CalendarMonthContent built from this renderer's fields.
 */
package unnamed

class SearchPageRenderer(
    val range: IntRange,
    val repository: ChronologyBase,
    val filter: CalendarFilter,
    val startId: Long?,
    val endId: Long?,
    val onIdChanged: Function1<Long?, Unit>,
    val sorter: Sorter,
    val listener: SearchListener,
    val scope: LongFilter2,
    val theme: ComponentColors,
    val items: List<SearchItem?>
) : Function1<ListItemsScope, Unit> {
    override operator fun invoke(listScope: ListItemsScope) {
        // Twelve items for every value in the range
        val itemCount = (range.last - range.first + 1) * 12
        val lambda = CalendarMonthContent(
            repository,
            filter,
            startId,
            endId,
            onIdChanged,
            sorter,
            listener,
            scope,
            theme,
            items
        )
        listScope.items(itemCount, itemContent = ComposableContent(-1413501381, true, lambda))
    }
}
