/*
 * Renders the message of the dialog controller's current content as plain Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

class ErrorMessageComposable(
    private val dialog: DialogController
) {

    @Composable
    operator fun invoke() {
        Text(text = dialog.content.message)

    }
}
