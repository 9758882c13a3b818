/*
 * A disposal result with nothing to release.
 */
package unnamed

import androidx.compose.runtime.DisposableEffectResult

/**
 * 一個什麼都不做的 Disposable。
 */
private class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {
        // 沒有任何資源需要釋放
    }
}
