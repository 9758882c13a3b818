/*
 * Wraps the Material TextField so callers can pass a hint string, optional icons and a length cap.
 * An edit goes on to onValueChange only when it fits the cap, and maxLines only chooses
 * single-line mode.
 */
package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation

/**
 * The app's one-line text field with a hint; a [maxLength] of 0 sets no limit, and null icons
 * and transformation leave the field plain.
 */
@Composable
fun InputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier,
    isError: Boolean,
    textStyle: TextStyle,
    placeholder: String,
    leadingIcon: (@Composable () -> Unit)?,
    keyboardOptions: KeyboardOptions,
    visualTransformation: VisualTransformation?,
    maxLength: Int,
    maxLines: Int,
    trailingIcon: (@Composable () -> Unit)?,
    colors: TextFieldColors,
) {
    // An edit longer than maxLength is dropped whole, not cut. With maxLength 5, typing into a
    // 5-character value makes a 6-character string that never reaches onValueChange, so the shown
    // value stays the same. A maxLines of 0 or 1 turns on singleLine, and maxLines itself is not
    // passed on.
    TextField(
        value,
        { if (maxLength == 0 || it.length <= maxLength) onValueChange(it) },
        modifier,
        textStyle = textStyle,
        placeholder = { Text(placeholder, style = textStyle) },
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        isError = isError,
        visualTransformation = visualTransformation ?: VisualTransformation.None,
        keyboardOptions = keyboardOptions,
        singleLine = maxLines <= 1,
        colors = colors,
    )
}
