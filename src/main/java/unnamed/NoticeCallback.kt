package unnamed

import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog

/**
 * The consignment notice phrase of the listing dialog: a tap on it chooses consignment, as a tap on
 * the rest of its text does.
 */
class NoticeCallback(private val dialog: SelectListingItemDialog, private val kind: Int) : (String) -> Unit {
    override fun invoke(value: String) {
        dialog.applyMode(1)
    }
}
