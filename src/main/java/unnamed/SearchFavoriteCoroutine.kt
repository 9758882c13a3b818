/*
 * Collects save results until cancelled. It shows one toast when a product is saved and another
 * when it is unsaved, and it calls callback when login is needed.
 */
package unnamed

suspend fun SearchProductsViewModel.collectSearchFavoriteCoroutine(state: AccountRepository, callback: () -> Unit) {
    this.searchRequests.collect { status ->
        when (status) {
            is SaveState.ProductSaved -> {
                state.showToast("已加入收藏")
            }
            is SaveState.ProductUnsaved -> {
                state.showToast("已取消收藏")
            }
            is SaveState.NeedLogin -> {
                callback()
            }
        }
    }
}
