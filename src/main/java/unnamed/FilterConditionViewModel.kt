/*
 * Keeps the condition list and the chosen condition ids as two state flows. It combines them on
 * the Default dispatcher so that each emitted list has isSelected set from the id set.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.Condition
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn

class FilterConditionViewModel : BaseViewModel() {
    val conditionsState = MutableStateFlow(emptyList<Condition>())
    val selectedIdsState = MutableStateFlow(emptySet<Int>())

    /**
     * The same Condition objects are changed in place and emitted again. A change to either flow
     * re-marks every item.
     */
    val mergedConditions: Flow<List<Condition>> =
        combine(
            conditionsState,
            selectedIdsState.asStateFlow(),
        ) { conditions: List<Condition>, selectedIds: Set<Int> ->
            conditions.onEach { it.isSelected = it.id in selectedIds }
        }.flowOn(Dispatchers.Default)

    /** A tapped condition is chosen, or no longer chosen if it was. */
    fun toggleSelectedItem(condition: Condition) {
        // Adds the id if it is absent and removes it if present; e.g. {1, 3} with id 3 gives {1}.
        selectedIdsState.value = selectedIdsState.value.let { if (condition.id in it) it - condition.id else it + condition.id }
    }
}
