/*
 * Handles the confirm click of a month picker dialog: it sends the picked year and month as a
 * "year-MM" string to the sales progress view model, and dismisses the dialog even when
 * fragmentRef is null.
 */
package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.main.my.SalesProgressFragment
import java.util.Locale

class MonthPickerConfirmListener(
    val holder: SalesProgressHolder,
    val dialog: androidx.appcompat.app.b
) : View.OnClickListener {
    
    override fun onClick(view: View) {
        holder.fragmentRef?.let { ref ->
            val yearValue = holder.binding.yearPicker.value
            // Maps the picker value into 1..12: 0 gives 1, 11 gives 12, and 12 would wrap to 1;
            // %02d then pads month 3 as 03.
            val monthValue = (holder.binding.monthPicker.value % 12) + 1
            val salesProgressFragment = ref.fragment as SalesProgressFragment
            val viewModel = salesProgressFragment.viewModel
            viewModel.selectMonth(String.format(Locale.US, "%d-%02d", yearValue, monthValue), true)
        }
        dialog.dismiss()
    }
}
