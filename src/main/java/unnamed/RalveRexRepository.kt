/*
 * Wraps calls to the product API in ApiOutcome values, so callers get a Success or a Failure
 * instead of an exception. Each fetch method calls apiService, treats response code 0 as success,
 * and turns thrown exceptions into a Failure through an ordered chain of catch clauses. The
 * Failure carries a NetworkError kind and an optional message. Most methods throw on a non-zero
 * code so that it lands in the generic catch, but getProductDetails and follow return the server's
 * message instead. sendMetaBusinessEvent builds an event from the session's user data and posts it
 * through a lazily obtained scheduler.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.product.HistoryProductBody
import com.ralverex.popchillapp.network.NetworkException
import com.ralverex.popchillapp.network.NoNetworkException
import java.io.IOException
import java.util.Objects
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.ErrorType.ApiError.NoErrorInstance
import unnamed.ErrorType.NetworkError

/**
 * The injected services are held for the repository's lifetime; userSession is read only by
 * sendMetaBusinessEvent, to supply the user data for each event.
 */
class RalveRexRepository(private val apiService: ProductApi,
                         private val trackingService: InterestApi,
                         private val userSession: AccountCache) {
    /**
     * A non-zero code is thrown as a plain Exception, so it reaches the last catch and becomes
     * Failure(Unknown, null), losing the code; a null data field ends the same way through the !!
     * check.
     */
    suspend fun getCategories(): ApiOutcome<List<CategoryData>> {
        return try {
            val response = apiService.getCategories()
            AppLogger.debug("getCategories result: $response")
            if (response.code == 0) {
                val categories = response.data!!.toList()
                ApiOutcome.Success(categories)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            // An IOException without a message gets a fixed fallback text, so an I/O failure
            // always carries a message.
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    /**
     * Only IOException and a generic Exception are caught here, so a network exception is mapped
     * by whichever of those two it matches and never gets the NoNetwork kind.
     */
    suspend fun getAvailabilityRegion(): ApiOutcome<List<AvailabilityRegion>> {
        return try {
            val response = apiService.getAvailabilityRegion()
            AppLogger.debug("getAvailabilityRegion result: $response")
            if (response.code == 0) {
                val regions = response.data!!.toList()
                ApiOutcome.Success(regions)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    suspend fun getBrandsForFilter(): ApiOutcome<List<FilterBrandItem>> {
        return try {
            val response = apiService.getBrandsForFilter()
            AppLogger.debug("getBrandsForFilter result: $response")
            if (response.code == 0) {
                val brands = response.data!!.toList()
                ApiOutcome.Success(brands)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    suspend fun getBrandSeries(brandId: Long): ApiOutcome<List<SeriesResult>> {
        return try {
            val response = apiService.getBrandSeries(brandId)
            AppLogger.debug("getBrandSeries result: $response")
            if (response.code == 0) {
                // requireNonNull throws NullPointerException when data is missing, which the
                // generic catch turns into Failure(Unknown, null), the same result as a bad code.
                val series = Objects.requireNonNull(response.data)
                ApiOutcome.Success(series)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    /**
     * Nothing is caught here, so any exception from the call goes up to the caller. The request
     * runs on Dispatchers.IO, and a non-zero code returns Failure(NoErrorInstance, message) with
     * the server's message.
     */
    suspend fun follow(type: String, id: Long, follow: Boolean): ApiOutcome<Nothing?> {
        AppLogger.debug("follow - type: $type, id: $id, follow: $follow")
        return withContext(Dispatchers.IO) {
            val response = apiService.follow(type, id, follow)
            if (response.code == 0) ApiOutcome.Success(null) else ApiOutcome.Failure(NoErrorInstance, response.message)
        }
    }

    suspend fun getScoredProducts(pageNo: Int, isFree: Boolean): ApiOutcome<List<ProductData>> {
        return try {
            // pageNo and isFree are passed to the API unchecked, and the data is wrapped as
            // returned.
            val response = apiService.getScoredProducts(pageNo, isFree)
            if (response.code == 0) {
                val data = response.data
                ApiOutcome.Success(data)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.error("getScoredProducts Error: $e")
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    /**
     * All ids go out in one HistoryProductBody request; the result type allows null entries in the
     * list.
     */
    suspend fun getHistoryProduct(ids: ArrayList<String>): ApiOutcome<List<ProductData?>> {
        return try {
            val body = HistoryProductBody(ids)
            val response = apiService.getHistoryProducts(body)
            AppLogger.debug("getHistoryProduct result: $response")
            if (response.code == 0) {
                val products = Objects.requireNonNull(response.data)
                ApiOutcome.Success(products)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    /**
     * A non-zero code is returned as a Failure with the server's message instead of being thrown;
     * code 0 can still give Success(null), since data is nullable.
     */
    suspend fun getProductDetails(productId: String): ApiOutcome<ProductDetail?> {
        try {
            val response = apiService.getProductDetails(productId)

            return if (response.code == 0) {
                ApiOutcome.Success(response.data)
            } else {
                ApiOutcome.Failure(NoErrorInstance, response.message)
            }
        } catch (e: HttpException) {
            return e.toFailureResult()
        } catch (e: NoNetworkException) {
            return ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            return ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            return ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            return ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    suspend fun getProductCollection(id: String): ApiOutcome<ProductCollectionResponse> {
        return try {
            val response = apiService.getProductCollection(id)
            AppLogger.debug("getProductCollection result: $response")
            if (response.code == 0) {
                val collection = Objects.requireNonNull(response.data)
                ApiOutcome.Success(collection)
            } else {
                throw Exception("Error with code ${response.code}")
            }
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

    suspend fun sendMetaBusinessEvent(
        eventType: EventType,
        context: Context,
        amount: Double? = null,
        orderId: String? = null,
        currency: String? = null
    ): ApiOutcome<com.ralverex.popchillapp.data.models.meta.ApiResult> {
        // The user data and the event are built before the try block, so an exception while
        // building them is not converted and reaches the caller.
        val userData = userSession.getUserData()
        val event = MetaEventBuilder.buildMetaEvent(
            eventType, context, userData, amount, orderId, currency
        )
        // The single event is wrapped in a one-element list to fit the list that MetaBody takes.
        val body = com.ralverex.popchillapp.data.models.meta.MetaBody(listOf(event))
        return try {
            // The scheduler is read from a lazy value, so it is created on first use; a null pixel
            // id is sent as an empty string rather than ending the call.
            val result = AppDependencies.schedulerLazy.value.postEvents(RalveRexApp.getPixelId() ?: "", body)
            ApiOutcome.Success(result)
        } catch (e: HttpException) {
            e.toFailureResult()
        } catch (e: NoNetworkException) {
            ApiOutcome.Failure(NetworkError.NoNetwork, e.message)
        } catch (e: NetworkException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message)
        } catch (e: IOException) {
            ApiOutcome.Failure(NetworkError.Unknown, e.message ?: "網絡錯誤")
        } catch (e: Exception) {
            // Only this generic catch logs; the more specific failures above are returned without
            // a log entry.
            AppLogger.error("sendMetaBusinessEvent - error: $e")
            ApiOutcome.Failure(NetworkError.Unknown, null)
        }
    }

}
