/*
 * Collects the view model's page index through a RefreshDataCollector. Each emitted index
 * refreshes that page, and index 0 first reloads the feeds.
 */
package unnamed

class FeedViewModelRefreshDataCoroutine(val viewModel: FeedViewModel) {

    suspend fun FeedViewModelRefreshDataCoroutine.invokeSuspend() {
        val pageIndexFlow = n3.b(viewModel.pageIndex)
        val collector = RefreshDataCollector(viewModel)
        pageIndexFlow.a.b(collector)
    }

    class RefreshDataCollector(val viewModel: FeedViewModel) : le7<Any?> {

        override suspend fun a(value: Any?): Unit {
            // Emitted values must be numbers, or the cast fails.
            val pageIndex = (value as Number).toInt()
            val feedViewModel = viewModel
            if (pageIndex == 0) {
                feedViewModel.loadFeeds()
            }
            FeedViewModel.refreshPage(feedViewModel, pageIndex)
        }
    }


}
