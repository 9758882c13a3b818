/*
 * A Compose modifier element that exposes a FocusRequester through getState.
 */
package unnamed

import androidx.compose.ui.Modifier

@ElementMarker
interface ScreenStateProvider: Modifier.Element {
    fun getState() : FocusRequester
}
