package unnamed

import androidx.lifecycle.MutableLiveData

class ProductFilterViewModel : BaseViewModel() {

    val connectionState = MutableLiveData(ButtonState.DISABLED)

    init {
        // Constructed but never stored.
        MutableLiveData(false)
    }

    val hasActiveFilter = MutableLiveData(false)
    val searchTerm = MutableLiveData<String>()
    val errorMessage = MutableLiveData<String>()
    val currencyCode = MutableLiveData<String>()
    val requestState = MutableLiveData<PriceInput>(PriceInput.None)
    val pageState = MutableLiveData<PriceInput>(PriceInput.None)

    /**
     * requestState passes through RequestStateMapper and then LiveDataOps.distinct to give
     * resultsFlow.
     */
    val resultsFlow = LiveDataOps.distinct(LiveDataOps.map(requestState, RequestStateMapper()))

    init {
        // Constructed but never stored.
        LiveDataOps.distinct(LiveDataOps.map(pageState, PageStateMapper()))
    }

    var defaultState: PriceInput = PriceInput.None

    val isRefreshing = MutableLiveData(false)

    val summaryFlow = LiveDataOps.distinct(LiveDataCombiners.combineWith(resultsFlow, isRefreshing, SummaryCombiner()))

    /**
     * Returns null only when the current request equals defaultState and targets a page below
     * config.minPrice. Otherwise the result comes from PriceValidator.create.
     */
    fun createPageRequest(config: PriceValidator.PriceLimits, layout: PriceValidator.PriceRoundingMode): PriceValidator.PriceErrors? {
        // A null requestState is treated as PriceInput.None.
        val request = requestState.value ?: PriceInput.None
        val requestedPage = request.amount()

        if (requestedPage != null) {
            // This is an equals comparison, so another request with the same page still goes on to
            // PriceValidator.create.
            if (request == defaultState && requestedPage < config.minPrice) return null
        }

        // A null hasActiveFilter counts as no active filter.
        val hasFilter = hasActiveFilter.value == true
        val currentPageValue = pageState.value
        return PriceValidator.create(
            request,
            hasFilter,
            currentPageValue ?: PriceInput.None,
            layout,
            config
        )
    }
}
