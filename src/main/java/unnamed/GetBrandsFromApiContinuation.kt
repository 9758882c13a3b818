/*
 * Fetches interest brands and, on code 0, sets brands to the converted payload, or to null when
 * the payload is null; other codes are thrown, caught below and only logged, leaving brands
 * unchanged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.toDisplayData

internal suspend fun ProductBrandViewModel.getBrandsFromApi() {
    try {
        val result = AppDependencies.navigator.getInterestBrands()
        AppLogger.info("result: $result")
        when (result.code) {
            0 -> {
                val payload = result.data
                brands.value = payload?.toDisplayData()
            }

            else -> {
                throw Exception("Unexpected code: ${result.code}")
            }
        }
    } catch (exception: Exception) {
        AppLogger.error("Error: $exception")
    }
}
