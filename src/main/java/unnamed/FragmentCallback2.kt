package unnamed

import com.ralverex.popchillapp.data.models.product.BrandDisplay
import com.ralverex.popchillapp.ui.listing.views.SelectBrandFragment

// One Function1 shared by several callbacks; `kind` selects which one runs. (Kinds 0 to 3 and the
// wallet's bank account result stand in FragmentCallback2.2.kt.)
class FragmentCallback2(
    /** The object captured by the callback. */
    val captured: Any?,
    /** Identifies which callback this represents. */
    val kind: Int
) : Function1<Any?, Any?> {

    /**
     * The expected types of captured and p1 depend on kind. A mismatched pairing throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Selecting a custom brand: log it, hide the keyboard, clear focus,
            // pass the brand id to the listing view model and dismiss.
            4 -> {
                val frag = captured as SelectBrandFragment
                val brand = p1 as BrandDisplay
                AppLogger.debug("Click on custom: $brand")
                UiHelper.hideKeyboard(frag)
                (frag.binding as RecyclerBindingHolder).adapter.searchEditText.clearFocus()
                frag.listingViewModel.selectBrand(brand.id)
                frag.dismiss()
                kotlin.Unit
            }

            else -> throw IllegalStateException("kind $kind stands in FragmentCallback2.2.kt")
        }
    }
}
