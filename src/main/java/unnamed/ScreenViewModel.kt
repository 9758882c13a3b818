/*
 * Exposes screen state as MutableLiveValue fields, plus flowState combined from firstLabel and
 * secondLabel. enabled and loading start false and mode starts DISABLED. The other fields are
 * created with no initial argument.
 */
package unnamed

class ScreenViewModel(
    val dependencies: Dependencies
) : ErrorHandlerViewModel() {

    val visible = MutableLiveValue<Boolean>()
    val enabled = MutableLiveValue(false)
    val loading = MutableLiveValue(false)
    val errorMessage5 = MutableLiveValue<String>()

    val firstLabel    = MutableLiveValue<String>()
    val subtitle      = MutableLiveValue<String>()

    val position      = MutableLiveValue<Int>()
    val name          = MutableLiveValue<String>()

    val count         = MutableLiveValue<Int>()

    val secondLabel   = MutableLiveValue<String>()

    // Computed from combining firstLabel + secondLabel
    val flowState = LiveValueCombiner.combine(listOf(firstLabel, secondLabel))

    val mode          = MutableLiveValue(ButtonState.DISABLED)
}
