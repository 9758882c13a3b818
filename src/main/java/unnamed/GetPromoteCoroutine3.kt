/*
 * Fetches promoted items for a category and maps every result into an ApiOutcome rather than
 * throwing. Cancellation is the only exception that escapes.
 */
package unnamed

suspend fun getPromote3(repository: ProductListRepository, accessToken: String, category: String): ApiOutcome<List<PromoteItem>?> {
    return try {
        val response = repository.apiService.getPromote(accessToken, category)
        val promoteData = response.data

        // A response without data is still a Failure, with a null message even though the call
        // itself succeeded.
        if (promoteData != null) {
            ApiOutcome.Success(promoteData)
        } else {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    } catch (e: retrofit2.HttpException) {
        e.toFailureResult()
    } catch (e: com.ralverex.popchillapp.network.NoNetworkException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
    } catch (e: com.ralverex.popchillapp.network.NetworkException) {
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: java.io.IOException) {
        // Falls back to a fixed message when the exception has none.
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: kotlin.coroutines.cancellation.CancellationException) {
        throw e
    } catch (e: Exception) {
        AppLogger3.d("getPromote Error: $e")
        ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
}
