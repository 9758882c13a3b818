package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.common.views.SelectItemListDialog

/** A row of the string picker (the dialog passes kind 2): hands the picked string back under the picker's key and closes. */
class ItemSelectedListener(val dialog: SelectItemListDialog, val kind: Int) : (String) -> Unit {
    override fun invoke(item: String) {
        dialog.findNavController().previousBackStackEntry?.savedStateHandle?.set(dialog.navArgs.key, item)
        dialog.dismiss()
    }
}
