/*
 * Renders text through BasicText and turns pointer input into tap callbacks. One remembered state
 * holding the latest text layout result is handed both to the pointer handler and to the layout
 * updater, so both see the same layout.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.text.TextLayoutResult

@Composable
fun PointerInputBox(
    text: AnnotatedText,
    modifier: Modifier2,
    style: TextStyle3,
    softWrap: Boolean = true,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    onTap: (Offset) -> Unit
) {
    val layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
    // The handler is rebuilt only when onTap changes.
    val onPointerInput = remember(onTap) { PointerInputHandler(layoutResult, onTap) }

    // The pointer input is keyed on onTap, so a new tap callback restarts the input handling
    // instead of keeping the old one.
    val modifier = modifier.then(Modifier2.pointerInput(onTap, onPointerInput))

    // Keeps the latest layout result before passing it on.
    val onLayout = remember(onTextLayout) { LayoutResultUpdater(layoutResult, onTextLayout) }

    // The wrapped onLayout is passed, not the caller's onTextLayout, so the shared state is filled
    // on every layout.
    BasicText(
        text,
        modifier,
        style,
        onLayout,
        overflow,
        softWrap,
        maxLines
    )
}
