package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.ListingProductInfo
import com.ralverex.popchillapp.ui.main.views.MainActivity

/**
 * Shows the listing info the main view model loaded: its title and message, with its first button
 * (ButtonClickHandler) and, when there is one, its second (ProductButtonClickListener). [kind]
 * is the caller's selector; 0 is the main screen's.
 */
class ListingProductInfoObserver(private val activity: MainActivity, private val kind: Int) : Observer<ListingProductInfo?> {
    override fun onChanged(value: ListingProductInfo?) {
        val info = value ?: return
        if (activity.isFinishing || info.buttons.isEmpty()) return
        val builder = AlertDialog.Builder(activity)
            .setTitle(info.title)
            .setMessage(info.message)
            .setPositiveButton(info.buttons[0].text, ButtonClickHandler(info, activity))
        if (info.buttons.size > 1) {
            builder.setNegativeButton(info.buttons[1].text, ProductButtonClickListener(info, activity))
        }
        builder.show()
    }
}
