/*
 * Adds a PainterElement to the end of the receiver's modifier chain through then. The alignment is
 * fixed at Alignment.Center, so callers choose only the content scale, alpha and color filter.
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

public fun Modifier.paintPainter(
    painter: Painter,
    contentScale: ContentScale,
    alpha: Float = 1.0f,
    colorFilter: ColorFilter?
): Modifier {
    val elementAlignment = Alignment.Center
    return then(
        PainterElement(
            painter,
            elementAlignment,
            contentScale,
            alpha,
            colorFilter
        )
    )
}
