/*
 * Holds the seller rating screen's state: rating stats, star filters, a loading flag and the
 * current ratings flow. It also has a helper that builds a seller's paged review stream on the IO
 * dispatcher and caches it in the view model's scope.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.ralverex.popchillapp.data.models.order.details.RatingStatResponse
import com.ralverex.popchillapp.data.models.user.UserReview
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext

class SellerRatingViewModel(val sellerRepository: AccountRepository2) : BaseViewModel() {
    val ratingStat: MutableLiveData<RatingStatResponse> =
        MutableLiveData<RatingStatResponse>()

    var repository: ((ScrollByUserState) -> Unit)? =
        null

    var selectedItems: ArrayList<Any> = ArrayList()
    /**
     * Reads and writes the state flow below, so both names share one value.
     */
    var ratingState: StateFlow<UserReviewHolder>?
        get() = state.value
        set(value) { state.value = value }
    /** The ratings' newest state; each load of the list puts its own here. */
    val state = MutableStateFlow<StateFlow<UserReviewHolder>?>(null)
    @JvmField
    val starFilters: MutableLiveData<List<Boolean>> = MutableLiveData()

    /**
     * Starts as empty paging data and is exposed read-only.
     */
    val ratingStream: StateFlow<PagingData<UserReview>> =
        MutableStateFlow(PagingData.empty<UserReview>()).asStateFlow()

    @JvmField
    val isLoading: MutableLiveData<Boolean> = MutableLiveData(false)

    init {
        MutableLiveData<Any>()
    }

    companion object {
        @JvmStatic
        suspend fun collectSellerRatingStream(viewModel: SellerRatingViewModel, sellerUserId: Long): Flow<PagingData<UserReview>> {
            val sellerRepository = viewModel.sellerRepository
            AppLogger3.d("getSellerRatingListStream - sellerUserId: $sellerUserId")
            // Builds the stream off the main thread.
            val stream = withContext(Dispatchers.IO) {
                SellerRatingStreamLambda(sellerUserId, sellerRepository).invoke()
            }
            return stream.cachedIn(viewModel.viewModelScope)
        }
    }
}
