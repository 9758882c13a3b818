/*
 * Fetches brand series info for a series id from the view model's repository and publishes it to
 * the view model's followingNameState.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.list.BrandSeriesInfo

internal suspend fun loadBrandSeriesInfoCoroutine(seriesId: Long, viewModel: ProductListComposeViewModel) {
    AppLogger.debug("loadBrandSeriesInfo - seriesId: $seriesId")
    // Only a success changes followingNameState; a failure is just logged and the previous value
    // stays.
    when (val result = viewModel.repository.getBrandSeries(seriesId)) {
        is Result.Success -> {
            val info: BrandSeriesInfo = result.data
            viewModel.followingNameState.value = info
            AppLogger.debug("loadBrandSeriesInfo Success - seriesName: ${info.seriesName}")
        }
        is Result.Failure -> AppLogger.error("loadBrandSeriesInfo Error: ${result.error}")
    }
}
