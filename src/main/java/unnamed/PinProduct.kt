/*
 * Asks the repository to pin a product and turns the outcome into view-model events; a failure
 * goes to handleResultError.
 */
package unnamed

suspend fun pinProduct(viewModel: MyProductsComposeViewModel, productId: Long, productName : String) {
    when (val result = apiResult(yr5.a) { viewModel.repository.pinProduct(productId) }) {
        is ApiOutcome.Success -> {
            val responseData = result.value
            // A non-zero code shows an error dialog with the server message. Zero shows a fixed
            // success snackbar and then refreshes the status counts for productName.
            if (responseData.code != 0) {
                viewModel.eventFlow.a(
                    DialogEvent.ShowErrorDialog(
                        msg = responseData.message
                    )
                )
            } else {
                viewModel.eventFlow.a(DialogEvent.ShowSnackBar("加強曝光成功"))
                viewModel.updateStatusCounts(productName)
            }
        }

        is ApiOutcome.Failure -> {
            viewModel.handleResultError(result)
        }
    }
}
