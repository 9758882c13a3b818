/*
 * Draws a full-width horizontal line in the given color, with its thickness in dp.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun Divider(
  thickness: Float,
  color: Color,
  modifier: Modifier = Modifier,
) {
  val density = LocalDensity.current.density
  // A thickness of zero means a hairline of one physical pixel: 1/density dp is one pixel, so at
  // density 3 the line is about 0.333dp tall.
  val realThickness = if (thickness == 0f) 1f / density else thickness

  Box(
    modifier = modifier
      .fillMaxWidth()
      .height(realThickness.dp)
      .background(color, RectangleShape),
  )
}
