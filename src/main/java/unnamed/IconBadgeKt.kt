/*
 * Draws a painter inside a Box, tinted with the given color unless that color is
 * Color.Unspecified. It exposes the drawing to accessibility as an image with the given
 * description. Painters with no usable intrinsic size are forced to the default 24dp size, because
 * otherwise they would have no size of their own.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.paint
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun IconBadge(
    painter: Painter,
    contentDescription: String,
    modifier: Modifier = Modifier,
    color: Color
) {
    // Keyed on color, so the filter is rebuilt only when the color changes; a null filter draws
    // the painter untinted.
    val colorFilter = remember(color) {
        if (color == Color.Unspecified) null else ColorFilter.tint(color)
    }
    val semantics = Modifier.semantics {
        this.contentDescription = contentDescription
        this.role = Role.Image
    }
    // Painters without a usable intrinsic size get the default icon size
    val content = modifier
        .then(
            if (painter.intrinsicSize == Size.Unspecified ||
                (painter.intrinsicSize.width.isInfinite() && painter.intrinsicSize.height.isInfinite())
            ) iconPadding else Modifier
        )
        .paint(painter, contentScale = ContentScale.Fit, colorFilter = colorFilter)
        .then(semantics)
    Box(modifier = content)

}

/**
 * Applied only to painters whose intrinsic size is unspecified or infinite in both directions.
 */
val iconPadding: Modifier = Modifier.size(24.dp)
