/*
 * Places the caller's content in one horizontal Row. The given padding is appended last in the
 * modifier chain, after the shared modifier.
 */
package unnamed

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun ComposableSurfaceContent(padding: PaddingValues, content: @Composable RowScope.() -> Unit) {
    Row(
        modifier = rij.a(Modifier, wq1.a, wq1.b).padding(padding),
        horizontalArrangement = y50.d, verticalAlignment = qd.a.k,
        content = content
    )
}
