/*
 * Marks each reason whose id equals reasonId as selected and every other as unselected, then posts
 * the same list back, even when it is null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Reason

class ReasonSelectionUpdater(
    private val viewModel: DisputeViewModel,
    private val reasonId: Int
) {
    fun run() {
        val reasons = viewModel.reasons
        val list = reasons.value
        list?.forEach { item: Reason ->
            item.isSelected = item.id == reasonId
        }
        reasons.postValue(list)
    }
}
