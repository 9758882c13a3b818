/*
 * Draws the current content of lazyContent inside a SemanticsContainer whose semantics do not
 * merge descendants, remembering ContainerSemantics.properties so it is read once per composition
 * position.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics

class ThemedContentLambda9(val lazyContent: MutableState3<@Composable () -> Unit>) {
    @Composable
    operator fun invoke() {
        val properties = remember { ContainerSemantics.properties }
        SemanticsContainer(Modifier.semantics(mergeDescendants = false, properties = properties), lazyContent.value)
    }

}
