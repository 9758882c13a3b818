/*
 * A UserReviewHolder whose shared EMPTY instance is built over a static list with no items plus
 * the ResultHolderBuilder default converter, strategy and ChangeNotifier.DEFAULT.
 */
package unnamed

class EmptyPreferencesStore(pagingViewModel: ResultHolderBuilder<*>) :
    UserReviewHolder(pagingViewModel) {

    companion object {
        /**
         * Created once when the companion loads and shared by every caller.
         */
        val EMPTY = EmptyPreferencesStore(
            ResultHolderBuilder(
                DemoItemList(
                    PagingEvent.StaticList(emptyList())
                ),
                ResultHolderBuilder.PAGING_CONVERTER,
                ResultHolderBuilder.PAGING_STRATEGY,
                ChangeNotifier.DEFAULT
            )
        )
    }
}
