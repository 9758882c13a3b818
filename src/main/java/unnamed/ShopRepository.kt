/*
 * Fronts remote calls for shop screens. followUser and getCheckoutProduct run the dataSource call
 * on Dispatchers.IO and return its ApiResult unchanged. The coupon and conditions methods call
 * apiService on the caller's dispatcher and turn each response into an ApiOutcome. Code 0 becomes
 * Success, and any other code or thrown exception becomes Failure, except cancellation, which
 * propagates.
 */
package unnamed

import com.ralverex.popchillapp.data.models.ApiResult
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException

class ShopRepository(
  private val apiService: ProductApi,
  private val dataSource: InterestApi,
  private val preferences: CouponCheckoutApi,
  private val sessionManager: CacheStore,
  private val errorMapper: AccountCache
) {
  /**
   * The follow flag picks the dataSource call: true follows userId and false unfollows, and
   * whichever result comes back is returned as is.
   */
  suspend fun followUser(userId: Int, follow: Boolean): ApiResult<Unit> {
    AppLogger.info("followUser - userId: $userId, follow: $follow")
    return withContext(Dispatchers.IO) {
      if (follow) {
        dataSource.followUser(userId)
      } else {
        dataSource.unfollowUser(userId)
      }
    }
  }

  suspend fun getCheckoutProduct(
    productNo: Long,
    productBargainId: Int?
  ): ApiResult<ProductCheckoutOutput> {
    AppLogger.info("getCheckoutProduct - productNo: $productNo productBargainId: $productBargainId")
    return withContext(Dispatchers.IO) {
      // Only the bargain id is forwarded; the group-buying, seckill and subscription ids are
      // always sent as null.
      dataSource.getProductCheckout(
        productNo = productNo,
        productGroupBuyingId = null,
        productBargainId = productBargainId,
        productSeckillsInfoId = null,
        productSubscriptionId = null
      )
    }
  }

  suspend fun getAvailableFirstOrderCoupon(): ApiOutcome<List<FirstOrderCoupon?>?> {
    return try {
      val result = apiService.getAvailableFirstOrderCoupon()
      AppLogger.info("getAvailableFirstOrderCoupon result: $result")
      // A non-zero code is thrown so that it reaches the final catch, which yields
      // Failure(NetworkError, null); for example, code 5 ends as a failure whose message does not
      // carry the code.
      if (result.code == 0) {
        // A null data field gives Success(null) rather than a failure.
        ApiOutcome.Success(result.data?.toList())
      } else {
        throw Exception("Error with code ${result.code}")
      }
    } catch (e: NoNetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
  }

  suspend fun getConditions(marketing: String): ApiOutcome<List<MetroInline>> {
    return try {
      val result = apiService.getConditions(marketing)
      AppLogger.info("getConditions result: $result")
      if (result.code == 0) {
        // Unlike the first-order coupon call, null data throws NullPointerException here, which
        // the generic catch turns into Failure(NetworkError, null).
        ApiOutcome.Success(result.data!!.toList())
      } else {
        throw Exception("Error with code ${result.code}")
      }
    } catch (e: NoNetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      // Only this method logs the unexpected exception before mapping it to a failure with no
      // message.
      AppLogger.error("Error: $e")
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
  }

  suspend fun getProductAvailableCouponsForCheck(
    productId: String,
    quantity: Int
  ): ApiOutcome<ProductAvailableCoupons> {
    return try {
      val result = apiService.getProductAvailableCouponsForCheck(productId, quantity, 1, 10)
      AppLogger.info("getProductAvailableCouponsForCheck result: $result")
      if (result.code == 0) {
        ApiOutcome.Success(result.data)
      } else {
        throw Exception("Error with code ${result.code}")
      }
    } catch (e: NoNetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError2, e.message)
    } catch (e: NetworkException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message)
    } catch (e: IOException) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, e.message ?: "網絡錯誤")
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, null)
    }
  }
}
