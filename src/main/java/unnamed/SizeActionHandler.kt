package unnamed

import com.ralverex.popchillapp.data.models.product.Size
import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment

/** A tapped size of the size page ([kind] 0) is chosen, or no longer chosen if it was. */
class SizeActionHandler(private val fragment: FilterSizeFragment, private val kind: Int) : (Size) -> Unit {
    override fun invoke(size: Size) {
        fragment.sizeViewModel.selectedSizes.value = fragment.sizeViewModel.selectedSizes.value.let {
            if (size.id in it) it - size.id else it + size.id
        }
    }
}
