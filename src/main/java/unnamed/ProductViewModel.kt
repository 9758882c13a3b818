package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.Condition
import com.ralverex.popchillapp.data.models.product.GetProductsResponse
import com.ralverex.popchillapp.data.models.product.ProductCommentApi
import com.ralverex.popchillapp.ui.main.my.Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The product page's state: the product (from the page's productNo argument), the viewer's like and
 * save of it, its comments shown a page at a time, the condition the viewer picked, and whether the
 * seller features it.
 */
class ProductViewModel(val repository: ProductRepository, savedState: SavedStateHandle, private val configCache: ConfigCache, private val accountRepository: AccountRepository) : BaseViewModel() {
    val productNo: Long = savedState["productNo"] ?: -1L
    val isLoading = MutableLiveData(false)
    val product = MutableLiveData<GetProductsResponse?>()
    val hasLiked = MutableLiveData(false)
    val likedCount = MutableLiveData(0)
    val hasSaved = MutableLiveData(false)
    val comments = MutableLiveData<List<ProductCommentApi>>(emptyList())
    /** How many of the comments the page shows; each [updateCommentPagination] shows a page more. */
    val shownComments = MutableLiveData(COMMENT_PAGE)
    val selectedCondition = MutableLiveData<Pair<Condition, Int>?>()
    /** Whether the seller features the product in their closet (known on the seller's own page). */
    val isFeatured = MutableLiveData(false)
    /** The last refusal or failure, with the server's or the failure's message; shown while there is no product. */
    val loadError = MutableLiveData<ApiOutcome.Failure?>()

    /** Loads the product and its comments; a reload keeps what is shown until the answer comes. */
    fun loadProductAndComments(isReload: Boolean = false, priceDrop: Boolean = false) {
        if (!isReload) isLoading.value = true
        viewModelScope.launch {
            when (val result = repository.getProduct(productNo)) {
                is ApiOutcome.Success -> result.data.data?.takeIf { result.data.code == 0 }?.let {
                    // Asked before the product is set: the page, menu and all, shows once the product has come.
                    if (it.seller.id == repository.options.getUserId()) {
                        val featured = runCatching { accountRepository.remoteSource.getFeaturedProducts(it.seller.id).data?.products }.getOrNull()
                        isFeatured.value = featured.orEmpty().any { p -> p.no == productNo }
                    }
                    product.value = it
                    // The view goes into the recently viewed products.
                    configCache.putProductRecord(it)
                    hasLiked.value = it.hasLiked
                    likedCount.value = it.likedCount
                    hasSaved.value = it.hasSaved
                } ?: showError(ErrorType.MessageError, result.data.message)
                is ApiOutcome.Failure -> handleError(result.error, result.message)
            }
            isLoading.value = false
            (repository.requestProductComments(productNo) as? ApiOutcome.Success)?.let { comments.value = it.data.data.orEmpty() }
        }
    }

    override fun onResult(errorType: ErrorType, message: String?, data: String?) {
        loadError.value = ApiOutcome.Failure(errorType, message)
    }

    fun updateCommentPagination() {
        shownComments.value = (shownComments.value ?: 0) + COMMENT_PAGE
    }

    fun updateSelectedCondition(condition: Condition, order: Int) {
        selectedCondition.value = condition to order
    }

    /** Likes the product or takes the like back; the shown like goes back if the server refuses. */
    fun toggleLike() {
        val like = hasLiked.value != true
        hasLiked.value = like
        likedCount.value = (likedCount.value ?: 0) + if (like) 1 else -1
        viewModelScope.launch {
            val result = repository.likeProduct(productNo, like)
            if (result !is ApiOutcome.Success || result.data.code != 0) {
                hasLiked.value = !like
                likedCount.value = (likedCount.value ?: 0) + if (like) -1 else 1
                if (result is ApiOutcome.Failure) handleError(result.error, result.message)
            }
        }
    }

    /** Saves the product or takes it out of the saved ones; the shown state goes back if the server refuses. */
    fun toggleSave() {
        val save = hasSaved.value != true
        hasSaved.value = save
        viewModelScope.launch {
            val result = repository.saveProduct(productNo, save)
            if (result !is ApiOutcome.Success || result.data.code != 0) {
                hasSaved.value = !save
                if (result is ApiOutcome.Failure) handleError(result.error, result.message)
            }
        }
    }

    /**
     * Features the product in the seller's closet, or withdraws it ([featured] false), as the
     * product menu asks; the answer is shown: a change the server made in the words my products
     * use for it, a refusal in the server's message.
     */
    fun setFeatured(featured: Boolean) {
        viewModelScope.launch {
            val outcome = apiResult(Dispatchers.IO) {
                ApiOutcome.Success(
                    if (featured) (accountRepository.addFeaturedProductAction(productNo, false) as ApiOutcome.Success).data.let { it.code to it.message }
                    else accountRepository.remoteSource.deleteFeaturedProduct(productNo).let { it.code to it.message }
                )
            }
            val answer = when (outcome) {
                is ApiOutcome.Success -> if (outcome.data.first == 0) {
                    isFeatured.value = featured
                    if (featured) "主打商品設定成功" else "主打商品已移除"
                } else outcome.data.second
                is ApiOutcome.Failure -> outcome.errorMessage
            }
            answer?.let { Toaster.get().showToast(it) }
        }
    }

    companion object {
        const val COMMENT_PAGE = 3
    }
}
