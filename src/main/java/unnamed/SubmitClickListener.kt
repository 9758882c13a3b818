package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.search.products.filter.FilterConditionFragment

/**
 * The condition page's buttons: the chosen conditions ([ids], or the page's current choice) become
 * the filter's conditions and the sheet goes back to its first page.
 */
class SubmitClickListener(private val fragment: FilterConditionFragment, private val ids: Set<Int>? = null) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.conditionViewModel.setSelectedConditionIds(ids ?: fragment.filterViewModel.selectedIdsState.value)
        fragment.findNavController().navigateUp()
    }
}
