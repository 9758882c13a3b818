/*
 * Shows a message in a rounded banner with a 16dp icon slot before it. The row fills its available
 * space, paints bg_secondary behind 4dp corners, insets its content by 12dp and spaces children
 * 8dp apart from the start, centered vertically.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun StatusBanner(
    message: String,
    modifier: Modifier = Modifier
) {
    // Background comes before padding, so the color fills the whole row and the 12dp only insets
    // the children.
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(
                androidx.compose.ui.res.colorResource(id = R.color.bg_secondary),
                androidx.compose.foundation.shape.RoundedCornerShape(4.dp)
            )
            .padding(12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.size(16.dp),
            contentAlignment = Alignment.Center
        ) {
            ImageIconBox(
                painter = painterResource(id = R.drawable.emptylist_search),
                contentDescription = null
            )
        }
        // weight(1f) gives the text the width left after the icon slot and 8dp gap.
        Text(
            text = message,
            modifier = Modifier.weight(1f),
            color = androidx.compose.ui.res.colorResource(id = R.color.secondary_100),
            style = TypographyStyles.bodyMedium
        )
    }
}
