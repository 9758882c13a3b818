/*
 * Draws a 1 dp divider, defaulting to the black_70 color resource, inset by the given padding on
 * both sides.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R

@Composable
fun ThemedDivider(
    horizontalPadding: Int = 0,
    color: androidx.compose.ui.graphics.Color = colorResource(R.color.black_70)
) {
    // horizontalPadding is in whole dp: a value of 16 insets 16 dp at each end.
    Divider(
        color = color,
        thickness = 1.dp,
        modifier = Modifier.padding(horizontal = horizontalPadding.dp)
    )
}
