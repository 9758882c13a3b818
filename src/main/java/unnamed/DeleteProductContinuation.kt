/*
 * Deletes a product from viewModelScope, with the repository call running on Dispatchers.IO.
 * Response code 0 marks the upload complete, code 1 shows the server's message, any other code is
 * only logged, and a failed call goes to onError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

fun ListProductViewModel.deleteProduct(productId: Long) = viewModelScope.launch {
    when (
        val result =
            withContext(Dispatchers.IO) {
                repository.deleteProduct(
                    productId,
                )
            }
    ) {
        is ApiOutcome.Success -> {
            when (result.data.code) {
                0 -> {
                    isUploadComplete.value = true
                }

                1 -> setErrorMessage(result.data.message)
                else -> AppLogger.d("Delete $result")
            }
        }

        is ApiOutcome.Failure -> {
            onError(result.error)
        }
    }
}
