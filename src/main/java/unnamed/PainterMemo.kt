/*
 * Provides a DurationSpec created with 256, and a composable that remembers a restorable
 * SaveableUiState whose initial factory is rebuilt only when DefaultStateCallback changes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

object PainterMemo {

    val CACHE = DurationSpec<Float>(256)

    /**
     * 記住一個可經由 [HandlerFactory] 儲存與還原的 [SaveableUiState]。
     */
    @Composable
    fun rememberPainter(): SaveableUiState {
        return ContextDrawables.rememberRestorable(
            arrayOf<Any>(),
            HandlerFactory(
                PredicateMapLambda(DefaultStateCallback),
                ViewModelGetter,
            ),
            init = remember(DefaultStateCallback) { ClosedStateFactory(DefaultStateCallback) },
        )
    }
}
