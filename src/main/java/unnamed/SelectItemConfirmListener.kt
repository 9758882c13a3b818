package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.common.views.SelectItemDialog

/** The list picker's close button: leaves without a pick. */
class SelectItemConfirmListener(val dialog: SelectItemDialog) : View.OnClickListener {
    override fun onClick(v: View?) = dialog.dismiss()
}
