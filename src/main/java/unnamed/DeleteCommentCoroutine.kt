/*
 * Sends the id as a DeleteProductCommentBody and wraps the reply in Success; nothing is caught, so
 * errors reach the caller.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.data.models.actions.DeleteProductCommentBody

suspend fun ProductRepository.deleteComment(commentId: Int): ApiOutcome.Success<ApiResult> {
    val deleteCommentBody = DeleteProductCommentBody(commentId)
    val response: ApiResult = apiService.deleteProductComment(deleteCommentBody)
    return ApiOutcome.Success(response)
}
