/*
 * Turns a list of conditions into adapter rows, adds one footer row at the end and submits the
 * result on the main dispatcher.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Condition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitConditionsCoroutine(
    private val conditions: List<Condition>,
    private val adapter: ConditionAdapter,
) {

    suspend fun submit() {
        val list = conditions
        val collectionSizeOrDefault = list.size
        // Rows are built on the caller's dispatcher, and only the submit switches to Main.
        val arrayList = ArrayList<ConditionAdapter.ListItem>(collectionSizeOrDefault)
        for (item in list) {
            arrayList.add(ConditionAdapter.ListItem.ConditionItem(item))
        }
        // The footer is always appended, so an empty condition list still submits one footer row.
        val mutableList = arrayList + ConditionAdapter.ListItem.FooterItem
        val mainDispatcher = Dispatchers.Main
        // submitList runs on Dispatchers.Main because the adapter is updated from the main thread.
        withContext<Unit>(mainDispatcher) {
            adapter.submitList(mutableList)
        }
    }
}
