package unnamed

import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse

class SellerRatingViewModel(val sellerRepository: AccountRepository2) : BaseViewModel() {
    val ratingStat: LiveValue<RatingStatResponse> =
        LiveValue<RatingStatResponse>()

    var repository: RatingRepository? =
        null

    var selectedItems: ArrayList<Any> = ArrayList()
    var ratingState: StateFlowHolder? = null
    @JvmField
    val starFilters: LiveValue<List<Boolean>> = LiveValue()

    /**
     * Starts from an empty paging result with initial load states, so collectors get a value
     * before any load.
     */
    val ratingStream: StateFlowHolder =
        FlowUtils.readOnly(MutableStateFactory.create(PagingFlowFactory(DemoItemList(ResultHolder.ResultHolderBuilder(
            EmptyItems.instance)), PagingFlowFactory.noOpReceiver, PagingFlowFactory.noOpCallback, LoadStateSet.initial)))

    val isLoading5: LiveValue<Boolean> = LiveValue(false)

    init {
        LiveValue<Any>()
    }

    companion object {
        @JvmStatic
        suspend fun collectSellerRatingStream(viewModel: SellerRatingViewModel, sellerUserId: Long): Any? {
            val sellerRepository = viewModel.sellerRepository
            AppLogger3.instance.log("getSellerRatingListStream - sellerUserId: $sellerUserId")
            val stream = CoroutineBuilders.runWithContext(
                AppDispatchers.background,
                SellerRatingStreamLambda(sellerUserId, null, sellerRepository)
            )
            return PagingCacheUtils.cacheInScope(stream as ItemStream, ViewModelScopes.scopeOf(viewModel))
        }
    }
}
