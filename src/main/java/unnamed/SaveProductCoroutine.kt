/*
 * Toggles a product's saved state. After a short wait it updates the local account cache, then
 * sends the new state to the server. A server code of 0 emits a saved-changed event and an added
 * or removed collection event. A code of 1 shows the server's message, and other codes are only
 * logged. A failed request resets the UI favorite flag to !isSaved and the count to qty. It then
 * refreshes the saved state and list and hands the error to the default handler.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

suspend fun ProductStatusViewModel.saveProductCoroutine(
    isSaved: Boolean,
    productId: Long,
    qty: Int
) {
    try {
        // A cancellation during this 500 ms wait is caught and ignored below, so the call ends
        // before the cache or the server is touched.
        delay(500)
        AppLogger.debug("SaveProduct action: $isSaved")

        // 先更新本地快取，然後同步到伺服器
        val accountCache = productRepository.accountCache
        if (isSaved) {
            accountCache.addSavedProduct(productId)
        } else {
            accountCache.removeSavedProduct(productId)
        }

        val result = productRepository.saveProductStatus(productId, isSaved)

        when (result) {
            is Result.Success -> {
                when (result.value.code) {
                    0 -> {
                        // 發送收藏變更事件
                        eventChannel.send(NavigationEvent.ProductSavedChanged(productId, isSaved))

                        val collectionEvent = if (isSaved) {
                            NavigationEvent.ProductAddedToCollection
                        } else {
                            NavigationEvent.ProductRemovedFromCollection
                        }
                        eventChannel.send(collectionEvent)
                    }
                    1 -> {
                        msgErrorFromResponse(result.value.message)
                    }
                    else -> {
                        // Codes other than 0 and 1 are only logged, so the cache keeps the new
                        // state.
                        AppLogger.error("SaveProduct $result")
                    }
                }
            }
            is Result.Failure -> {
                // 回滾狀態
                _uiState.update { it.copy(isFavorite = !isSaved, favoriteCount = qty) }

                // Both refreshes receive the reverted value !isSaved. For example, a failed save
                // (isSaved true) refreshes them with false.
                refreshSavedState(productId, !isSaved)
                refreshSavedList(productId, !isSaved)

                // Passes the failure's error to the shared default handling, with this view model
                // as the receiver.
                ResultHandler.onResultDefault(this@saveProductCoroutine, result.error)
            }
        }
    } catch (_: CancellationException) {
    } catch (e: Exception) {
        // Any other exception, including one from the cache update or an event send, is only
        // logged.
        AppLogger.error("SaveProduct Error: $e")
    }
}
