/*
 * Backs a product's comment sheet: it loads the comments through the repository, exposes them with
 * loading and error state, and sends new comments. loadComments works on a background dispatcher,
 * so it reports only through postValue, and it reads the product from selectedProductId, which
 * callers must set first. commentPage merges the comments with an optional state row, so the list
 * is rebuilt whenever either one changes. When sendComment succeeds with code 0, it clears the
 * typed text and reloads the comments.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.product.ProductCommentDisplay
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProductCommentViewModel(
    val api: AuthSessionManager,
    val repository: ProductRepository
) : BaseViewModel() {

    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    val selectedProductId = MutableLiveData(-1L)
    val comments = MutableLiveData<List<ProductCommentDisplay>?>()
    /**
     * A null list counts as 0. distinctUntilChanged emits only when the count changes, so a reload
     * that returns the same 5 comments emits nothing.
     */
    val commentPages = comments.map { it?.size ?: 0 }.distinctUntilChanged()

    val errorMessage = MutableLiveData<ErrorMessageData>()

    /** Where the comment request stands; the sheet shows a loading or network-error row from it. */
    val isInvalid = MutableLiveData<ApiResultState>()

    /** The server's message when a comment could not be sent. */
    val errorMessageEvent = MutableLiveData<String?>()

    /** The state row below the comments, or null for none. */
    private val pageState = MutableLiveData<CommentPageItem?>(null)

    /** The sheet's rows: the comments, then the state row if there is one. */
    val commentPage: LiveData<List<CommentPageItem>> = MediatorLiveData<List<CommentPageItem>>().apply {
        // The argument is ignored and the list is rebuilt from both current values; for example, 3
        // comments plus a loading row give 4 rows, and null comments with no row give an empty
        // list.
        val update = { _: Any? -> value = comments.value.orEmpty().map { CommentItem(it) } + listOfNotNull(pageState.value) }
        addSource(comments, update)
        addSource(pageState, update)
    }

    val count = MutableLiveData<Int>()
    val userId = MutableLiveData<Int>()
    val userData = MutableLiveData<UserData?>()

    val draftText = MutableLiveData<String>()
    val selectedComment = MutableLiveData<ProductCommentDisplay?>()
    val content = MutableLiveData<String>()


    init {
        // Read once when the view model is created; userData stays null until getUserData returns.
        viewModelScope.launch { userData.value = api.accountCache.getUserData() }
    }

    /**
     * load Comment list
     */
    fun loadComments() {
        viewModelScope.launch(Dispatchers.Default) {
            // postValue is used because this coroutine runs on Dispatchers.Default; the values
            // reach observers later, on the main thread, in the order they were posted.
            isLoading.postValue(true)
            isInvalid.postValue(ApiResultState.Loading)
            try {
                val uservalue = repository.options.getAccountAll()
                // With no account, the error is shown and isInvalid stays at Loading; the finally
                // block still clears isLoading.
                if (uservalue == null) {
                    showError(ErrorType.GenericErrorType.AccountMissing)
                    return@launch
                } else {
                    userId.postValue(uservalue.userId)
                    // Starts at -1L, so this holds whatever id the caller last set; fetchComments
                    // is the path that skips -1.
                    val productId = selectedProductId.value!!
                    when (val apiResult = withContext(Dispatchers.Default) {
                        repository.requestProductComments(productId)
                    }) {

                        is ApiOutcome.Failure -> {
                            // If errorType is not an ErrorType, the cast throws, and the catch
                            // below turns that into an Error state.
                            val type = apiResult.errorType as ErrorType
                            // Both network error types collapse into NetWorkError; any other
                            // failure carries the message.
                            isInvalid.postValue(
                                if (type == ErrorType.NoNetwork || type == ErrorType.NetworkError) ApiResultState.NetWorkError
                                else ApiResultState.Error(apiResult.message)
                            )
                            showError(type, apiResult.message)
                            return@launch
                        }

                        is ApiOutcome.Success -> {
                            // 0 means success, 1 means the server rejected the request, and any
                            // other code is only logged and marked as an error.
                            when (apiResult.value.code) {
                                0 -> {
                                    // Null data posts null, which commentPage shows as no comments
                                    // and commentPages counts as 0.
                                    comments.postValue(apiResult.value.data?.let { data ->
                                        withContext(Dispatchers.Default) {
                                            data.map { comment -> ProductCommentDisplay(comment) }
                                        }
                                    })
                                    // A successful load removes any loading or error row below the
                                    // list.
                                    pageState.postValue(null)
                                    isInvalid.postValue(ApiResultState.Success)
                                }

                                // error
                                1 -> {
                                    // A null server message becomes an empty string.
                                    isInvalid.postValue(ApiResultState.Error(apiResult.value.message.orEmpty()))
                                    showError(
                                        ErrorType.RatingErrorType.RatingFailureType,
                                        apiResult.value.message
                                    )
                                    return@launch
                                }

                                else -> {
                                    AppLogger.d("Unexpected ${apiResult.value}")
                                    isInvalid.postValue(ApiResultState.Error(apiResult.value.message.orEmpty()))
                                    return@launch
                                }
                            }
                        }

                    }
                }

            } catch (e: Exception) {
                // Exceptions are logged and set the request state to an error.
                AppLogger.d("getCommentList exception: $e")
                // Catches anything thrown above, including the cast and the !! on the product id;
                // every return@launch path also runs finally.
                isInvalid.postValue(ApiResultState.Error(e.message.orEmpty()))
            } finally {
                isLoading.postValue(false)
            }
        }
    }

    /** Shows [state] below the comments (null for no row). */
    fun updateCommentPage(state: CommentPageItem?) {
        pageState.value = state
    }

    /** The state row as it is, less the loading row. */
    fun excludeLoadingState(): CommentPageItem? = pageState.value.takeUnless { it === LoadingCommentItemState }

    /** Loads the comments of [productId]; -1 (no product yet) loads nothing. */
    fun fetchComments(productId: Long) {
        // productId is only checked here; the load itself reads selectedProductId.
        if (productId != -1L) loadComments()
    }

    /** Sends the typed comment on the selected product, then shows the comments again with it. */
    fun sendComment() {
        // Text that is only whitespace trims to empty, so nothing is sent.
        val text = content.value?.trim().orEmpty()
        val productId = selectedProductId.value ?: -1L
        if (text.isEmpty() || productId == -1L) return
        // viewModelScope runs on the main thread, so setValue is used below instead of postValue.
        viewModelScope.launch {
            when (val result = repository.addProductComment(productId, text)) {
                is ApiOutcome.Success -> if (result.value.code == 0) {
                    // The input is cleared before the reload, and the fresh list then includes the
                    // new comment.
                    content.value = ""
                    loadComments()
                } else {
                    // For a non-zero code, the typed text is kept and only the server's message is
                    // published.
                    errorMessageEvent.value = result.value.message
                }
                is ApiOutcome.Failure -> {
                    // Uses the same network mapping as loadComments; other failures carry their
                    // message as UnknownError.
                    errorMessage.value = if (result.errorType == ErrorType.NoNetwork || result.errorType == ErrorType.NetworkError)
                        ErrorMessageData.NetworkError else ErrorMessageData.UnknownError(result.message)
                }
            }
        }
    }
}
