/*
 * Wraps one autocomplete item as a no-argument callback that hands that exact item to onSelect.
 */
package unnamed

import com.ralverex.popchillapp.data.models.search.AutoCompleteData

internal class AutoCompleteSelectAction(
    private val onSelect: (AutoCompleteData) -> Unit,
    private val item: AutoCompleteData
) : Function0<Unit> {
    override operator fun invoke() {
        onSelect.invoke(item)
    }
}
