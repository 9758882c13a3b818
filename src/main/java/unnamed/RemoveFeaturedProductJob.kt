/*
 * Deletes a featured product on the IO dispatcher and turns the outcome into UI events.
 */
package unnamed

/**
 * MyProductsComposeViewModel.removeFeaturedProduct 的協程內容：
 * 刪除主打商品，依結果發出提示或錯誤事件。
 */
class RemoveFeaturedProductJob(
    private val viewModel: MyProductsComposeViewModel,
    private val productNo: Long,
    private val productIdText: String
) {
    suspend fun run() {
        val repository = viewModel.repository
        AppLogger.log("deleteFeaturedProduct - productNo: $productNo")

        val result = apiResult(IoDispatcher) {
            repository.requestDeleteFeaturedProduct(productNo)
        }

        when (result) {
            is ApiOutcome.Success -> {
                val apiResult = result.data
                // Only a code of 0 counts as success: a snackbar is shown, then the viewModel
                // removes the product by its id text. A non-zero code shows an error dialog with
                // the server message instead. A failed call is handed to handleResultError.
                if (apiResult.code == 0) {
                    viewModel.eventChannel.emit(DialogEvent.ShowSnackBar("主打商品已移除"))
                    viewModel.onFeaturedProductRemoved(productIdText)
                } else {
                    viewModel.eventChannel.emit(
                        DialogEvent.ShowErrorDialog(apiResult.message)
                    )
                }
            }
            is ApiOutcome.Failure -> viewModel.handleResultError(result)
        }
    }
}
