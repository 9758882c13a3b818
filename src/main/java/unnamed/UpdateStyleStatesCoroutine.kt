package unnamed

import com.ralverex.popchillapp.data.models.Style
import kotlinx.coroutines.CoroutineScope

/**
 * Toggles the selection of the style with [styleId] and publishes a fresh list.
 */
fun updateStyleStates(stylePickerViewModel: StylePickerViewModel, styleId: Int): suspend CoroutineScope.() -> Unit = {
    val updated = ArrayList<Style>()
    val styles = stylePickerViewModel.styles
    val current = styles.getValue()
    if (current != null) {
        // The new list is a separate instance, but its Style objects are shared with the old one.
        // When styles holds null, nothing is published.
        updated.addAll(current)
        updated.map { style ->
            if (style.id == styleId) {
                style.isSelected = !style.isSelected
            }
        }
        styles.setValue(updated)
    }
}
