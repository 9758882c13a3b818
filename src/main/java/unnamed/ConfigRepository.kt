/*
 * Fetches listing product info and logs it; code 0 yields Success with the data, any other code
 * throws.
 */
package unnamed

suspend fun ConfigRepository.getListingProductInfo(): ApiOutcome<*> {
    val result = apiService.fetchListingProductInfo()
    AppLogger.instance.log("getListingProductInfo - result: $result")
    if (result.code == 0) {
        return ApiOutcome.Success(result.data)
    } else {
        throw Exception("Unexpected code: ${result.code}")
    }
}
