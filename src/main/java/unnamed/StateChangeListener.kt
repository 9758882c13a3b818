/*
 * Stores each incoming TextInputValue in the holder and calls onChange with the plain text only
 * when it differs from the last text seen.
 */
package unnamed

internal class StateChangeListener(
    val state: StateHolder,
    val onChange: (String) -> Unit
) : (Any?) -> Unit {

    override fun invoke(obj: Any?) {
        val textValue = obj as TextInputValue
        state.state.value = textValue

        val isSameText = textValue.text.plainText == state.lastText
        state.lastText = textValue.text.plainText

        if (!isSameText) {
            onChange(state.lastText)
        }
    }
}
