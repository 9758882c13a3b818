/*
 * Centres the given composable content inside a fixed 40 by 40 dp box, so content of any size
 * shares the same footprint and centre.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun IconBoxContent(content: @Composable () -> Unit) {
    val boxModifier = Modifier
        .size(40.dp)
    Box(modifier = boxModifier, contentAlignment = Alignment.Center) {
        content.invoke()
    }
}
