/*
 * Runs a coroutine state machine that fetches the chat configuration from the view model's chat
 * repository on a background dispatcher. When the request succeeds and the current chat state is
 * Idle or Connecting, the state is replaced with Idle carrying the image and video permissions. A
 * failed request is only logged. `label` records whether the coroutine is starting or resuming
 * after the suspended withContext call.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ChatConfig
import com.ralverex.popchillapp.data.models.product.ChatState
import com.ralverex.popchillapp.data.models.product.ProductUiState

@CoroutineDebugMetadata(
    c = "com.ralverex.popchillapp.ui.product.viewmodels.ProductViewModel\$getChatConfig\$1",
    f = "ProductViewModel.kt",
    l = [618],
    m = "invokeSuspend",
    v = 2
)
class GetChatConfigContinuation(
    @JvmField val chatSession: ProductViewModel,
    completion: ContinuationHandle<in GetChatConfigContinuation>
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting on withContext; any other value reaches the
     * illegal-state branch.
     */
    @JvmField
    var label = 0

    /**
     * Each create builds a new instance with `label` 0 for the same view model, so every invoke
     * starts from the beginning.
     */
    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<Unit> {
        @Suppress("UNCHECKED_CAST")
        return GetChatConfigContinuation(
            chatSession,
            completion as ContinuationHandle<in GetChatConfigContinuation>
        ) as ContinuationHandle<Unit>
    }

    override fun invoke(scope: Any?, completion: Any?): Any? {
        return (create(scope as CoroutineScopeHandle, completion as ContinuationHandle<*>) as GetChatConfigContinuation)
            .invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = CoroutineState.COROUTINE_SUSPENDED
        val currentLabel = label
        val outcome: Any?
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultUtils.throwOnFailure(result)
            outcome = result
        } else {
            ResultUtils.throwOnFailure(result)
            val repository = chatSession.chatRepository
            // Set before calling withContext so that, if it suspends, the later resume takes the
            // label-1 branch.
            label = 1
            val request = FetchChatConfigLambda(repository, null)
            outcome = CoroutineContexts.withContext(DispatcherHolder.background, request, this)
            // Returning the suspension marker hands control back; invokeSuspend runs again with
            // the result.
            if (outcome === suspended) {
                return suspended
            }
        }
        val apiResult = outcome as ApiResult<*>
        if (apiResult is ApiResult.Success) {
            val chatState = (chatSession.uiState.value as ProductUiState).chatState
            // Other chat states are left untouched even on success.
            if (chatState is ChatState.Idle || chatState is ChatState.Connecting) {
                val uiState = chatSession.uiState
                var expected: Any?
                var state: ProductUiState
                var canSendImages: Boolean
                var canSendVideos: Boolean
                // The compare-and-set loop rereads the state each pass and retries if another
                // writer changed it after the read; a null config gives false for both
                // permissions.
                do {
                    val current = uiState.value
                    expected = current
                    state = current as ProductUiState
                    val config = apiResult.data as ChatConfig?
                    canSendImages = config?.canSendImages ?: false
                    canSendVideos = config?.canSendVideos ?: false
                } while (!uiState.compareAndSet(
                        expected,
                        state.copy(chatState = ChatState.Idle(canSendImages, canSendVideos))
                    )
                )
            }
        } else {
            // An ApiResult that is neither Success nor Error falls into noBranchMatched and
            // returns null.
            if (apiResult !is ApiResult.Error) {
                WhenErrors.noBranchMatched()
                return null
            }
            AppLogger.forest.debug("Failed to get chat config")
        }
        return Unit
    }
}
