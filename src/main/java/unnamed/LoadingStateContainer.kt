/*
 * Puts a centered spinner over the content while loading, without hiding or replacing the content.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Shows [content], with a progress indicator over it while [isLoading]. */
@Composable
fun LoadingStateContainer(isLoading: Boolean, content: @Composable () -> Unit) {
    Box(Modifier.fillMaxSize()) {
        content()
        // The Box draws this after content, so it sits on top. Content stays composed under it.
        if (isLoading) CircularProgressIndicator(Modifier.align(Alignment.Center))
    }
}
