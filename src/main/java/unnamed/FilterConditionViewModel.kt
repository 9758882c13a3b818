package unnamed

import com.ralverex.popchillapp.data.models.product.Condition

class FilterConditionViewModel : BaseViewModel() {
    val conditionsState = tvj.a(emptyList<Condition>())
    val selectedIdsState = tvj.a(emptySet<Int>())

    /**
     * Each emission is the same Condition objects with isSelected rewritten from the current
     * selected id set.
     */
    val mergedConditions: ke7<List<Condition>> =
        n3.m(
            fg7(
                conditionsState,
                n3.b(selectedIdsState),
            ) { conditions: List<Condition>, selectedIds: Set<Int> ->
                conditions.onEach { it.isSelected = it.id in selectedIds }
            },
            yr5.a,
        )
}
