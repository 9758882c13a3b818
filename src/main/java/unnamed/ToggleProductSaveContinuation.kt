/*
 * Saves or unsaves a product for a logged-in user, writing the local state first and writing it
 * back when the remote call fails. A guest gets only an EmptyEvent. If the result code is 0, the
 * list item is updated and RetryEvent is emitted for a save or BackEvent for a removal. Code 1
 * reverts and shows the server message. Any other code is only logged and keeps the local write. A
 * thrown exception also reverts, then emits ErrorEvent with the exception message or a fallback
 * text.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.UserProductDisplay

/**
 * 切換單一產品的儲存狀態
 *
 * 流程：
 * 1. 檢查登入狀態
 * 2. 先更新本地狀態（樂觀更新，UI 即時反應）
 * 3. API 成功 → 更新 UI 清單及事件通知
 * 4. API 失敗 → 回滾本地狀態
 * 5. API 回傳錯誤 → 回滾並顯示錯誤
 *
 * @param saveSet true=加入收藏，false=移除收藏
 * @param product 要操作的產品
 */
suspend fun ProductListComposeViewModel.toggleProductSave(saveSet: Boolean, product: UserProductDisplay) {
    if (!userRepository.isLoggedIn.value) {
        _BottomNavEvent.emit(ShopNavigationEvent.EmptyEvent)
        return
    }

    try {
        // 本地狀態更新
        userRepository.storeCouponFavorite(product.no, saveSet)

        // 與遠端資料同步
        when (val response = userRepository.setCouponFavorite(product.no, saveSet)) {
            is NetworkResult.Success -> {
                val result = response.data
                when (result.code) {
                    0 -> {
                        updateItemSavedState(product.no, saveSet)
                        _BottomNavEvent.emit(
                            if (saveSet) ShopNavigationEvent.RetryEvent // 成功
                            else ShopNavigationEvent.BackEvent
                        )
                    }
                    1 -> {
                        userRepository.storeCouponFavorite(product.no, !saveSet)
                        errorMessage.updateState(null, result.message)
                    }
                    else -> {
                        AppLogger.d("SaveProduct unexpected code: ${result.code}")
                    }

                }
            }
            is NetworkResult.Error -> {
                // Reverting writes the opposite of saveSet, so it restores the earlier state only
                // if that state was !saveSet before this call.
                userRepository.storeCouponFavorite(product.no, !saveSet)
                handleApiError(response.code, response.message)
            }
        }

    } catch (e: Exception) {
        AppLogger.error("SaveProduct Error", e)
        userRepository.storeCouponFavorite(product.no, !saveSet)
        _BottomNavEvent.emit(ShopNavigationEvent.ErrorEvent(e.message ?: "操作失敗"))
    }
}
