/*
 * Handles a tap on a month entry: the all entry opens the month picker, an ordinary entry is
 * selected through the view model, and a plus entry is removed from the month list. When the
 * removed entry was the selected one, the first remaining non-all month becomes selected. If there
 * is none, the current month formatted as yyyy-MM is used, and progress is fetched for the new
 * selection.
 */
package unnamed

import com.ralverex.popchillapp.data.models.user.MonthData
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.update

class MonthFilterHandler(
    val callbacks: SalesProgressNavigationCallbacks,
    val viewModel: SalesProgressViewModel
) : Function1<MonthData, Unit> {
    override fun invoke(data: MonthData) {
        if (data.isAll) {
            callbacks.onOpenMonthPicker()
            return
        }

        if (!data.isPlus) {
            viewModel.selectMonth(data.name, false)
            return
        }

        // Remove the "plus" entry of this month and reselect a month if it was the selected one
        val name = data.name
        val months = viewModel.state.value.months
        // Returns without any change when no plus entry with this name exists.
        val payload = months.firstOrNull { it.name == name && it.isPlus } ?: return
        val updatedMonths = months.filterNot { it.name == payload.name && it.isPlus }
        
        val selectedName = if (payload.isSelected) {
            updatedMonths.firstOrNull { !it.isAll }?.name ?: SimpleDateFormat("yyyy-MM", Locale.US).format(System.currentTimeMillis())
        } else viewModel.state.value.selectedMonth

        viewModel.state.update { 
            it.copy(
                selectedMonth = selectedName,
                months = updatedMonths.map { month -> month.copy(isSelected = (month.name == selectedName && !month.isAll)) }
            )
        }

        if (payload.isSelected) viewModel.fetchProgress(selectedName)
    }
}
