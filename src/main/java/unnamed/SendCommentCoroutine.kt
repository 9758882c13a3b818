/*
 * Posts a comment on the selected product, or a reply to the chosen comment, and then acts on the
 * response code.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends [comment] for the selected product, as a reply to [replyComment] when one is set.
 */
suspend fun ProductCommentViewModel.sendComment(comment: String) {
    // The outer finally clears isRefreshing on success, failure, early return and cancellation.
    try {
        try {
            val user = repository.errorMapper.fetchAccount()
            // With no product selected this throws, and the outer catch logs it and tells the user.
            val productId = selectedProductId.value!!.toLong()
            // This is null when no reply is chosen, so the comment is posted at top level.
            val commentId = replyComment.value?.id
            // The network call runs on the IO dispatcher, and the result is handled back on the
            // caller's context.
            val result = withContext(Dispatchers.IO) {
                repository.postComment(productId, comment, commentId, user)
            }
            when (result) {
                is ApiOutcome.Success -> {
                    val v = result.value
                    AppLogger.debug("response: $v")
                    // Code 1 shows the server's message, 0 clears the draft and reply and reloads
                    // comments, and any other code is logged and returns.
                    when (v.code) {
                        1 -> {
                            postMessage(v.message)
                        }
                        0 -> {
                            draftText.value = null
                            replyComment.value = null
                            loadComments()
                        }
                        else -> {
                            AppLogger.error("Unexpected $v")
                            return
                        }
                    }
                }
                is ApiOutcome.Failure -> {
                    handleError(result.error)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so the generic catch below does not swallow it.
            throw e
        } catch (e: Exception) {
            AppLogger.error("sendComment exception: $e")
            // When the exception has no message, a fixed fallback text is shown.
            postMessage(e.message ?: "Could not send comment")
        }
    } finally {
        isRefreshing.value = false
    }
}
