/*
 * Dialog click handler that toggles the listing fragment's negotiation flag for any button, then
 * dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

class ListingDialogClickListener(val fragment: ListProductStep1Fragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // A null flag counts as not negotiating. Starting negotiation also sets isPhotoUploading
        // to true, but clearing it leaves that flag as it is.
        if (fragment.viewModel.isNegotiating.get() == true){
            fragment.viewModel.isNegotiating.set(false)
        } else {
            fragment.viewModel.isPhotoUploading.set(true)
            fragment.viewModel.isNegotiating.set(true)
        }
        dialog.dismiss()
    }

}
