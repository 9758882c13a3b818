/*
 * Draws an icon as a painted Box. IconFromVector remembers a painter for the vector and passes it
 * to IconFromPainter. IconFromPainter adds a tint filter, a 24 dp fallback size and accessibility
 * semantics where they apply.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

val IconSizeModifier = Modifier.size(24.dp)

@Composable
fun IconFromVector(
    vector: ImageVector,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // Remembering keeps one painter for the same vector across recompositions.
    val painter = rememberVectorPainter(vector)
    IconFromPainter(painter, contentDescription, modifier, tint)
}

@Composable
fun IconFromPainter(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
) {
    // Keyed on tint, so the filter is rebuilt only when tint changes; Color.Unspecified leaves the
    // painter's own colours.
    val colorFilter = remember(tint) {
        if (tint != Color.Unspecified) ColorFilter.tint(tint) else null
    }

    // With a null description no semantics are added, so the icon stays unlabelled.
    val semantics = if (contentDescription != null) {
        Modifier.semantics({
            Icon.setContentDescription(this, contentDescription)
            Icon.setRole(this, 5)
        })
    } else {
        Modifier
    }

    // Painters without a usable intrinsic size get the default icon size
    val sizeModifier = if (
        painter.intrinsicSize == Size.Unspecified ||
        (painter.intrinsicSize.width.isInfinite() && painter.intrinsicSize.height.isInfinite())
    ) {
        IconSizeModifier
    } else Modifier

    // Size comes before paint, so ContentScale.Fit scales the painter into the sized box while
    // keeping its aspect ratio.
    Box(
        modifier
            .then(sizeModifier)
            .paint(
                painter = painter,
                colorFilter = colorFilter,
                contentScale = ContentScale.Fit
            )
            .then(semantics)
    )
}
