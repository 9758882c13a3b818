/*
 * Stores ColorBox's arguments so that calling the object renders ColorBox with them.
 */
package unnamed

import androidx.compose.runtime.Composable

class ColorBoxComposable(val color: Long, val shape: TextStyle2, val content: (@Composable () -> Unit)) {
    @Composable
    operator fun invoke() = ColorBox(color, shape, content)
}
