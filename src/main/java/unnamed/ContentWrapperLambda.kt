/*
 * Runs the optional wrapperContent composable if present, then always invokes wrapperState, in
 * that order.
 */
package unnamed

import androidx.compose.runtime.Composable

/**
 * 包裝 Composable Lambda：先呼叫可選的 [wrapperContent]，再呼叫 [wrapperState]。
 */
class ContentWrapperLambda(
    val wrapperContent: (@Composable () -> Unit)?,
    val wrapperState: ComposableContentLambda,
) {
    @Composable
    operator fun invoke() {
        wrapperContent?.invoke()
        wrapperState.invoke()
    }
}
