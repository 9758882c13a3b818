/*
 * Loads the accounts that liked the current product. The signed-in account's userId is first
 * stored in pageNumber, then the product id drives a fetch through apiResult. A successful
 * response's code chooses whether to store the list, post the server message or log it.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResult

internal suspend fun ProductLikesViewModel.getLikedUserList() {
    try {
        (handle.errorMapper.let { source -> source.getAccount() } as Account).let { account -> pageNumber.set(account.userId) }

        productId.value.toLong().let { productId ->
            val lambda = LikedUsersFetchBlock(handle, productId, null)

            val response =
                apiResult<ApiResult<MutableList<Account>>>(yr5.a, lambda)

            when (response) {
                is ApiOutcome.Success -> {
                    val result = response.value

                    // Code 0 publishes the list, 1 shows the server message, and any other code is
                    // only logged.
                    when (result.code) {
                        0 -> {
                            AppLogger.debug("result: ${result.data}")
                            likedUsers.set(result.data)
                        }

                        1 -> {
                            postMessage(result.message)
                        }

                        else -> {
                            AppLogger.error("Unexpected $result")
                        }
                    }
                }

                is ApiOutcome.Failure -> ResultHandler.onResultDefault(this, response.exception)
            }
        }
    } catch (e: Exception) {
        // A failed Account cast or a conversion error also lands here, so the caller never sees an
        // exception.
        AppLogger.error("getLikedUserList Error: $e")
    }
}
