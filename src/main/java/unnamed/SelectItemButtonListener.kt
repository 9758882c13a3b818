package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.common.views.SelectItemDialog

/** Kind 1, the list picker's confirm: hands the picked row's place back under the picker's key and closes. */
class SelectItemButtonListener(val dialog: SelectItemDialog, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        check(kind == 1) { "kind $kind" }
        dialog.findNavController().previousBackStackEntry?.savedStateHandle?.set(dialog.navArgs.key, dialog.selectedIndex)
        dialog.dismiss()
    }
}
