/*
 * Wraps composable content so that invoking it places the content in a Box aligned to the
 * bottom-start corner.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

class ThemedContentLambda(private val content: @Composable () -> Unit) {
    @Composable
    operator fun invoke() {
        Box(contentAlignment = Alignment.BottomStart) {
            content()
        }
    }
}
