package unnamed

internal class ProductFilterViewModel : BaseViewModel() {

    val connectionState = MutableLiveData(ButtonState.DISABLED)

    init {
        // Constructed but never stored.
        MutableLiveData(false)
    }

    val hasActiveFilter = MutableLiveData(false)
    val searchTerm = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val requestState = MutableLiveData<FilterActivationRequest>(FilterActivationRequest.None)
    private val pageState = MutableLiveData<FilterActivationRequest>(FilterActivationRequest.None)

    /**
     * requestState passes through RequestStateMapper and then LiveDataOps.distinct to give
     * resultsFlow.
     */
    val resultsFlow = LiveDataOps.distinct(LiveDataOps.map(requestState, RequestStateMapper()))

    init {
        // Constructed but never stored.
        LiveDataOps.distinct(LiveDataOps.map(pageState, PageStateMapper()))
    }

    var defaultState: FilterActivationRequest = FilterActivationRequest.None

    val isRefreshing = MutableLiveData(false)

    val summaryFlow = LiveDataOps.distinct(LiveDataCombiners.combineWith(resultsFlow, isRefreshing, SummaryCombiner()))

    /**
     * Returns null only when the current request equals defaultState and targets a page below
     * config.minPage. Otherwise the result comes from FilterPaging.create.
     */
    fun createPageRequest(config: FilterPaging.Config, layout: FilterPaging.Layout): FilterPaging.Request? {
        // A null requestState is treated as FilterActivationRequest.None.
        val request = requestState.value ?: FilterActivationRequest.None
        val requestedPage = request.targetPage()

        if (requestedPage != null) {
            // This is an equals comparison, so another request with the same page still goes on to
            // FilterPaging.create.
            if (request == defaultState && requestedPage < config.minPage) return null
        }

        // A null hasActiveFilter counts as no active filter.
        val hasFilter = hasActiveFilter.value == true
        val currentPageValue = pageState.value
        return FilterPaging.create(
            request,
            hasFilter,
            currentPageValue ?: FilterActivationRequest.None,
            layout,
            config
        )
    }
}
