/*
 * Turns product-related calls on the injected ProductService into ApiOutcome values, so callers
 * get either a Success or a Failure tagged with an ErrorType.ErrorKind instead of an exception.
 * Each method makes one api call, logs the response through AppLogger3, and wraps either the whole
 * response or its data field. Methods that read lookup lists also require a response code of 0 and
 * copy data into a List. Every catch chain rethrows CancellationException so coroutine
 * cancellation still propagates. The class holds only two read-only references and keeps no state
 * between calls, so its methods can be called in any order.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.CreateProductBody
import com.ralverex.popchillapp.data.models.product.UpdateProductBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.File
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.Timer
import java.util.concurrent.CompletableFuture
import kotlin.concurrent.timerTask
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The api field is the source of every request made directly in this class; both dependencies are
 * supplied by whoever constructs it.
 */
class ProductRepository2(
    val api: ProductService,
    val tokenStore: AccountCache
) {

    /**
     * 獲取使用者是否在當前上架時為第一次刊登
     */
    suspend fun checkUserFirstUploadProduct(): ApiOutcome<*> {
        // No response code is checked here; a null data field makes the !! throw
        // NullPointerException, which the final Exception branch reports as UnknownError.
        return try {
            with(api.checkUserFirstUploadProduct()) {
                AppLogger3.info("checkUserFirstUploadProduct result: $this")
                ApiOutcome.Success(data!!)
            }
        } catch (e: retrofit2.HttpException) {
            // HTTP error statuses are handed to toFailureResult instead of falling into the
            // generic branches below.
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            AppLogger3.error("Error: $e")
            // If the IOException carries no message, a fixed network-error text is used instead.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    }

    /**
     * 確認上架商品
     */
    suspend fun createProduct(body: CreateProductBody, userId: Int): ApiOutcome<*> {
        return try {
            with(api.createProduct(body = body, userId = userId)) {
                AppLogger3.info("createProduct result: $this")
                // The whole response object, not its data field, is wrapped, so callers unwrap the
                // response type themselves.
                ApiOutcome.Success(this)
            }
        } catch (e: retrofit2.HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            // There is no IOException clause here, so an IOException that is not a
            // NetworkException ends up here as NetworkError with no message.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取可交付的地區
     */
    suspend fun getAvailabilityRegion(): ApiOutcome<*> {
        return try {
            with(api.getAvailabilityRegions()) {
                AppLogger3.info("getAvailabilityRegion result: $this")
                // A nonzero code is thrown inside the try so that it reaches the final catch; for
                // example, code 3 yields Failure(NetworkError, null), and the code value itself is
                // not passed on.
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                // toList copies data into a List; a null data field throws at !! and also ends as
                // NetworkError with no message.
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // This method has no HttpException clause, so an HTTP error status reaches this branch
            // and is reported as NetworkError.
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取品牌列表
     */
    suspend fun getBrands(): ApiOutcome<*> {
        return try {
            // Uses the same code-0 check and list copy as getAvailabilityRegion; only the service
            // call and the log tag differ.
            with(api.getProductBrands()) {
                AppLogger3.info("getBrands result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取類別列表
     */
    suspend fun getCategories(): ApiOutcome<*> {
        return try {
            with(api.getProductCategories()) {
                AppLogger3.info("getCategories result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            // None of this method's catch branches log anything; they only map the exception to a
            // Failure.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            // Unlike most list methods, IOException has its own clause here and keeps its message,
            // falling back to the fixed network-error text when the message is null.
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取商品新舊程度
     */
    suspend fun getConditions(condition: String): ApiOutcome<*> {
        return try {
            // The condition argument goes to the service unchanged; the result then passes the
            // same code-0 check as the other list endpoints.
            with(api.getProductConditions(condition)) {
                AppLogger3.info("getConditions result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取品牌列表
     */
    suspend fun getBrandsForFilter(): ApiOutcome<*> {
        return try {
            // Apart from the service call and log tag, results are handled exactly as in
            // getBrands.
            with(api.getBrandsForFilter()) {
                AppLogger3.info("getBrandsForFilter result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取商品配件
     */
    suspend fun getProductAccessories(): ApiOutcome<*> {
        return try {
            // Accessories follow the same rule: code 0 and non-null data give a Success list, and
            // anything else gives NetworkError.
            with(api.getProductAccessories()) {
                AppLogger3.info("getProductAccessories result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 在背景執行緒延遲指定毫秒後回傳 true
     */
    suspend fun waitThenRun(delayMillis: Long): Boolean = withContext(Dispatchers.Default) {
        // The future is completed by a Timer task and then awaited, so the call returns true once
        // delayMillis has passed; for example, 500 gives true after about half a second.
        val future = CompletableFuture<Boolean>()

        // The task's only job is to complete the future with true; it never completes it with
        // false.
        val task = timerTask {
            future.complete(true)
        }

        // Each call creates its own Timer, and with it its own background thread.
        val timer = Timer()
        try {
            // Timer.schedule throws IllegalArgumentException for a negative delay, and the finally
            // block still cancels the timer; a delay of 0 runs the task at once.
            timer.schedule(task, delayMillis)

            // future.get blocks the Dispatchers.Default thread until the task runs;
            // return@withContext leaves the lambda with that value.
            return@withContext future.get()
        } finally {
            // Cancelling ends the Timer's thread, which would otherwise stay alive after the
            // result is returned, since a Timer created this way does not run as a daemon.
            timer.cancel()
        }
    }

    /**
     * 獲取賣家待轉帳金額
     */
    suspend fun getSellerEarnings(userId: Int, isSeller: Boolean, amount: Double?): ApiOutcome<*> {
        return try {
            // The response data is wrapped without a code check, as in
            // checkUserFirstUploadProduct.
            with(
                api.getSellerEarningsByRole(
                    validAmount = amount,
                    userId = userId,
                    role = if (isSeller) { "seller" } else { "buyer" }
                )
            ) {
                AppLogger3.info("getSellerEarnings result: $this")
                // A null data field throws at !! and is reported by the final branch as
                // UnknownError.
                ApiOutcome.Success(data!!)
            }
        } catch (e: retrofit2.HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, null)
        }
    }

    /**
     * 獲取商品尺寸
     */
    suspend fun getSizes(categoryId: Int): ApiOutcome<*> {
        return try {
            // categoryId is forwarded as given; a nonzero code or null data gives NetworkError
            // with no message.
            with(api.getProductSizes(categoryId = categoryId)) {
                AppLogger3.info("getSizes result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 獲取編輯商品資訊 (its body is ProductForEditingCoroutine)
     */
    suspend fun getProductForEditing(productId: Long) = ProductForEditingCoroutine(this, productId).run()

    /**
     * 獲取商品風格
     */
    suspend fun getStyles(): ApiOutcome<*> {
        return try {

            // Styles use the same code-0 check and list copy as the other lookup endpoints.
            with(api.getProductStyles()) {
                AppLogger3.info("getStyles result: $this")
                if (code != 0) {
                    throw Exception("Error with code ${code}")
                }
                ApiOutcome.Success(data!!.toList())
            }
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 更新商品資訊
     */
    suspend fun updateProduct(body: UpdateProductBody, userId: Int): ApiOutcome<*> {
        return try {
            with(api.updateProduct(body = body, userId = userId)) {
                AppLogger3.info("updateProduct result: $this")
                // As in createProduct, the full response is wrapped rather than its data field.
                ApiOutcome.Success(this)
            }
        } catch (e: retrofit2.HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: NetworkException) {
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other failure, including an IOException that is not a NetworkException, is
            // reported as NetworkError with no message.
            AppLogger3.error("Error: $e")
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
        }
    }

    /**
     * 上傳商品圖片
     */
    suspend fun uploadPhoto(file: File): ApiOutcome<*> {
        return try {
            // asRequestBody does not read the file at this point; OkHttp streams the file's
            // contents when it writes the request.
            val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
            // The part is sent under the form field name "image", with the file's own name as its
            // filename.
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            with(api.uploadProductImage(image = body)) {
                AppLogger3.info("uploadPhoto result: $this")
                ApiOutcome.Success(this)
            }
        } catch (e: retrofit2.HttpException) {
            toFailureResult(e)
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
        } catch (e: UnknownHostException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NoConnectionError, "無法連接到伺服器，請檢查網絡連接")
        } catch (e: SocketTimeoutException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.TimeoutError, "連接超時，請重試")
        } catch (e: NetworkException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Unlike the final branches of the other methods, this one passes the exception's
            // message through.
            ApiOutcome.Failure(ErrorType.ErrorKind.UnknownError, e.message)
        }
    }

}
