package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductCommentViewModel(
    val api: AuthSessionManager,
    val repository: ShopRepository
) : BaseViewModel() {

    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val selectedProductId = MutableLiveData(-1L)
    val comments = MutableLiveData<List<ProductCommentDisplay>?>()
    /**
     * Counts the loaded comments, with 0 when the list is null; observers are notified only when
     * the count changes.
     */
    val commentPages = comments.map { it?.size ?: 0 }.distinctUntilChanged()

    val errorMessage = MutableLiveData<String?>()

    val count = MutableLiveData<Int>()
    val userId = MutableLiveData<Int>()
    val userData = MutableLiveData<UserData?>()

    val draftText = MutableLiveData<String>()
    val selectedComment = MutableLiveData<ProductCommentDisplay?>()
    val content = MutableLiveData<String>()


    init {
        viewModelScope.launch { userData.value = api.clearSessionCaches() }
    }

    /**
     * load Comment list
     */
    fun loadComments() {
        viewModelScope.launch(Strategy.defaultStyle) {
            isLoading.postValue(true)
            try {
                val uservalue = repository.errorMapper.getAccount()
                // Without an account, no request is made.
                if (uservalue == null) {
                    showError(ErrorType.GenericErrorType.AccountMissing)
                    return@launch
                } else {
                    userId.postValue(uservalue.userId)
                    // Starts at -1, which is sent as-is if no product was selected first.
                    val productId = selectedProductId.value!!
                    when (val apiResult = withContext(Strategy.defaultStyle) {
                        repository.requestProductComments(productId)
                    }) {

                        is ApiOutcome.Failure -> {
                            showError(apiResult.errorType, apiResult.message)
                            return@launch
                        }

                        is ApiOutcome.Success -> {
                            when (apiResult.value.code) {
                                // A null data payload posts null, clearing the shown list.
                                0 -> comments.postValue(apiResult.value.data?.let { data ->
                                    withContext(Strategy.defaultStyle) {
                                        data.map { comment -> ProductCommentDisplay(comment, userId.value) }
                                    }
                                })

                                // error
                                1 -> {
                                    showError(
                                        ErrorType.RatingErrorType.RatingFailureType,
                                        apiResult.value.message
                                    )
                                    return@launch
                                }

                                else -> {
                                    AppLogger.d("Unexpected ${apiResult.value}")
                                    return@launch
                                }
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                // Exceptions are logged only and never set an error for the user.
                AppLogger.d("getCommentList exception: $e")
            } finally {
                // Runs on every exit, including the early returns and caught exceptions, so the
                // loading flag is always cleared.
                isLoading.postValue(false)
            }
        }
    }
}
