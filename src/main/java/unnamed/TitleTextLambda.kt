package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Shows the text of [textState] when it is not blank.
 */
class TitleTextLambda(
    val textState: State<String>
) {

    @Composable
    operator fun invoke() {
        // Blank text, including whitespace only, renders nothing rather than an empty Text.
        if (textState.value.isNotBlank()) {
            Text(
                text = textState.value
            )
        }
    }

}
