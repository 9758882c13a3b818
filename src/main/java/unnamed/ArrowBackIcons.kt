/*
 * Defines a back-arrow vector icon as an extension property that builds its image on the first
 * read and hands back the stored ImageVector after that. autoMirror lets it flip in right-to-left
 * layouts.
 */
package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.ImageVector.Builder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

public val Icons.AutoMirrored.Filled.ArrowBack: ImageVector
    get() {
        // Reuses the stored vector, so the path below is built only once.
        if (_arrowBack != null) {
            return _arrowBack!!
        }
        _arrowBack = Builder(name = "AutoMirrored.Filled.ArrowBack", defaultWidth = 24.0.dp,
                defaultHeight = 24.0.dp, viewportWidth = 24.0f, viewportHeight = 24.0f,
                autoMirror = true).apply {
            path(fill = SolidColor(Color.Black)) {
                // Outlines the shaft top at y 11, then the upper head edge to the tip at (4,12),
                // then the lower edge to (12,20), then the shaft bottom at y 13 back to x 20.
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
        }.build()
        return _arrowBack!!
    }

private var _arrowBack: ImageVector? = null
