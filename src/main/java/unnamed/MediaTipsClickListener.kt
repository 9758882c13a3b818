/*
 * Each tap on the tips button opens a new dialog with the photo tips and one OK button.
 */
package unnamed

import android.view.View
import androidx.appcompat.app.AlertDialog
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The media card's tips button: how to photograph the product. */
class MediaTipsClickListener(val fragment: ListProductStep1Fragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        // A null listener means OK only closes the dialog.
        AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.list_product_media_tips)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
