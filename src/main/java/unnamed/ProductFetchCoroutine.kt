/*
 * Fetches one product and maps the API code: 0 yields Success with data that must not be null, 3 a
 * MessageError failure, and any other code a NoErrorCase failure carrying the message.
 */
package unnamed

import java.util.Objects

private suspend fun ProductFetchCoroutine(repository: ProductRepository, productId: Long): ymh<*> {
    val apiResult = repository.apiService.getProduct(productId)
    return when (apiResult.code) {
        0 -> {
            val data = apiResult.data
            ymh.Success(Objects.requireNonNull(data))
        }
        3 -> ymh.Failure(ErrorType.MessageError, apiResult.message)
        else -> ymh.Failure(ErrorType.ErrorTypeCompanion.NoErrorCase, apiResult.message)
    }
}
