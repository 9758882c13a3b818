package unnamed

import com.ralverex.popchillapp.data.models.search.product.FilterType
import com.ralverex.popchillapp.ui.search.products.filter.FilterCommonFragment

/** Follows the common filter page's UI state: on the price page each state re-checks the confirm button. */
class UiStateHandler(
    private val kind: Int,
    private val filterType: FilterType,
    private val fragment: FilterCommonFragment
) : (FilterCountUiState) -> Unit {
    override fun invoke(state: FilterCountUiState) {
        if (filterType == FilterType.PRICE) fragment.updateConfirmState()
    }
}
