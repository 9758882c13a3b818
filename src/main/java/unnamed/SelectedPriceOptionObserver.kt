package unnamed

import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/**
 * The picked suggested price: its container shows selected (the others not), and its price fills
 * the price field and becomes the listing's price.
 */
class SelectedPriceOptionObserver(
    val views: PriceOptionViews,
    val fragment: ListProductStep2Fragment,
    val viewModel: ListProductViewModel
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val index = value as Int?
        views.options.forEachIndexed { i, (layout, label) ->
            layout.isSelected = i == index
            label.isSelected = i == index
        }
        index ?: return
        val price = listOf(viewModel.firstPriceOption, viewModel.secondPriceOption, viewModel.thirdPriceOption)
            .getOrNull(index)?.value ?: return
        fragment.binding.priceInput.setAmount(price)
        viewModel.price.value = PriceInput.Valid(price)
        viewModel.priceOptionApplied = true
        PriceErrorObserver.check(fragment, PriceValidator.PriceRoundingMode.FOCUS_LOST)
    }
}
