package unnamed

import com.ralverex.popchillapp.ui.home.view.SelectListingItemDialog

/**
 * The branch of ActionFunction1 (ActionFunction1.2.java) that the listing dialog uses: its kind
 * other than 0 opens the listing notice page from the dialog. Kind 0 (a progress update from a text
 * offset) stays in the .2 file until its classes are in.
 */
class ActionFunction1(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        BrowserLauncher.openUrl(target as SelectListingItemDialog, "https://share-link.example/app/listing")
    }
}
