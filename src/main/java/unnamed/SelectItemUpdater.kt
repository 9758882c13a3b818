/*
 * Handles a pick in a SelectItemDialog's list: it marks only the items whose name matches the
 * chosen one as selected, stores the index, resets the confirm button and redraws the list.
 */
package unnamed

import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.SelectedItem
import com.ralverex.popchillapp.ui.common.views.SelectItemDialog

class SelectItemUpdater(val dialog: SelectItemDialog, val recyclerView: RecyclerView)
    : (SelectedItem, Int) -> Unit {
    override fun invoke(item: SelectedItem, index:Int) {
        val selectDialog = dialog
        selectDialog.selectedItems?.forEach {
            it.isSelected = it.name == item.name
        }
        dialog.selectedIndex = index

        val button = dialog.binding!!.confirmSelection
        applyButtonState(
            button,
            ButtonState.DEFAULT,
            dialog.getString(R.string.confirm_selection),
            ButtonVariant.DEFAULT
        )

        // Full refresh, since any item's selected flag may have changed.
        recyclerView.adapter?.notifyDataSetChanged()
    }


}
