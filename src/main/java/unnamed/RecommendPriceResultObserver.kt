package unnamed

import com.ralverex.popchillapp.data.models.product.marketPrice.RecommendPriceResponse

/**
 * The market's answer for the listing: with both bounds it gives three suggested prices (the lower
 * bound, the middle and the recommended price) and the range line under the price; the market part
 * shows while the answer has similar products or a recommendation.
 */
class RecommendPriceResultObserver(val viewModel: ListProductViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val response = value as RecommendPriceResponse? ?: return
        val low = response.recommendPriceLowerBound
        val high = response.recommendPrice
        val hasRange = low != null && high != null
        viewModel.firstPriceOption.value = if (hasRange) low else null
        viewModel.secondPriceOption.value = if (hasRange) (low!! + high!!) / 2 else null
        viewModel.thirdPriceOption.value = if (hasRange) high else null
        viewModel.isPriceOptionShown.value = hasRange
        viewModel.priceHint.value = if (hasRange) "${response.recommendPriceLowerBoundFormat} – ${response.recommendPriceFormat}" else ""
        viewModel.marketPriceVisible.value = response.products.isNotEmpty() || high != null
    }
}
