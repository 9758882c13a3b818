package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The colours of the date pickers: the app's own. */
@Composable
fun pickerColors(): ColorScheme = MaterialTheme.colorScheme

/** Draws a picker's [content] in [colors]. */
@Composable
fun PickerTheme(colors: ColorScheme, content: @Composable () -> Unit) = MaterialTheme(colorScheme = colors, content = content)
