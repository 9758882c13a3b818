package unnamed

class BillingInfoLoader(private val viewModel: RemittanceViewModel) {

    suspend fun run() {
        val repository = viewModel.savedState
        val pageConfig = PageConfig(10, 0, 58, false)
        val sourceFactory = BillingPagingSourceFactory(repository)
        val pageLoader = PageLoader(PagingSourceProvider(sourceFactory, null), pageConfig)
        // This suspends while collecting, caches pages in the view model's job scope, and writes
        // every emission to selectedRemittance.
        BillingInfoPageFlow(BillingInfoFlow(pageLoader.flow))
            .cachePagesIn(viewModel.jobScope)
            .upstream
            .collect(BillingInfoStateCollector(viewModel))
    }
}
