/*
 * Sends the selected brand IDs to the interest API. Code 0 with data resets loadState and updates
 * errors with true. A 401 goes to handleError, other HTTP errors post their message, and anything
 * else is logged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.BrandBody
import retrofit2.HttpException

suspend fun SelectBrandsViewModel.updateInterestedBrands() {
    try {
        AppLogger.log("selectedBrandIds = ${brandLiveData.get()}")

        val interestApi = AppDependencies.interestApi()
        // A missing selection throws here, and that is only logged.
        val body = BrandBody(brandLiveData.get()!!)
        val result = interestApi.updateInterestBrands(body)

        AppLogger.log("result: $result")
        if (result.code == 0 && result.data != null) {
            loadState.update(ButtonState.DEFAULT)
            errors.update(true)
        }

    } catch (e: HttpException) {
        when (e.code()) {
            401 -> handleError(AppError.ErrorKind.Unauthorized)
            else -> message.post(e.message()!!)
        }
    } catch (e: Exception) {
        AppLogger.logError("Error: ${e.localizedMessage}")
    }
}
