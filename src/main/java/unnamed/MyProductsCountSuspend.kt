/*
 * Repository extensions fetch the user's product counts and remittance notice as Result values and
 * expose the user's products as a paged flow.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.MyProductsCount
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * The first matching catch decides the failure: HTTP errors go through toFailureResult,
 * NoNetworkException becomes UnknownError, and other NetworkException and IOException become
 * NetworkError. Anything else is logged and also becomes NetworkError; a response with null data
 * fails as NetworkError without a message.
 */
suspend fun AccountRepository2.getMyProductsCount(): Result<MyProductsCount> = try {
  val response = remoteSource.getMyProductsCount()
  response.data?.let { Result.Success(it) } ?: Result.Failure(GenericErrorType.NetworkError, null)
} catch (e: HttpException) {
  e.toFailureResult()
} catch (e: NoNetworkException) {
  Result.Failure(GenericErrorType.UnknownError, e.message)
} catch (e: NetworkException) {
  Result.Failure(GenericErrorType.NetworkError, e.message)
} catch (e: IOException) {
  Result.Failure(GenericErrorType.NetworkError, e.message ?: "網絡錯誤")
} catch (e: CancellationException) {
  // Rethrown before the general Exception catch, so the coroutine still cancels instead of
  // returning a failure.
  throw e
} catch (e: Exception) {
  AppLogger.d("getMyProductsCount Error: $e")
  Result.Failure(GenericErrorType.NetworkError, null)
}

/** My remittance notice, as [getMyProductsCount] gives its counts. */
suspend fun AccountRepository2.getRemittance(): Result<com.ralverex.popchillapp.data.models.wallet.Remittance> =
  apiResult(kotlinx.coroutines.Dispatchers.IO) {
    remoteSource.getMyRemittance().data?.let { Result.Success(it) } ?: Result.Failure(GenericErrorType.NetworkError, null)
  }

/** Pages of my products matching [query], narrowed to featured or pinned ones when 1. */
fun AccountRepository2.getMyProductsSearch(query: String, isFeatured: Int?, isPinned: Int?) =
  androidx.paging.Pager(androidx.paging.PagingConfig(pageSize = 12, enablePlaceholders = false)) {
    // The factory builds a fresh source each time the pager needs one; pages hold 12 items without
    // placeholders.
    MyProductsSource(this, "", query, isFeatured, isPinned)
  }.flow
