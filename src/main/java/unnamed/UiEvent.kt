/*
 * UI events for a text input change, a focus change and a submit click.
 */
package unnamed

internal sealed interface UiEvent {
    data class InputChanged(val value: String) : UiEvent
    data class FocusChanged(val hasFocus: Boolean) : UiEvent
    data object SubmitClicked : UiEvent
}
