/*
 * Draws a flat white Material top app bar with the title and a back-arrow button that calls
 * onBackClick.
 */
package unnamed

import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** A plain top bar: the title and a back arrow. */
@Composable
fun BackTopBar(title: String, onBackClick: () -> Unit) {
    // An elevation of 0 removes the bar's shadow, and the arrow icon has no content description.
    TopAppBar(
        title = { Text(title) },
        navigationIcon = { IconButton(onClick = onBackClick) { Icon(Icons.AutoMirrored.Filled.ArrowBack, null) } },
        backgroundColor = Color.White,
        elevation = androidx.compose.ui.unit.Dp(0f)
    )
}
