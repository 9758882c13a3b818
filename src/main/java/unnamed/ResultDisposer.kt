/*
 * On dispose, a held value is passed through kuf.a to the optional callback and then cleared; an
 * empty holder does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

private class ResultDisposer(
    val stateHolder: MutableState<kuf.b?>,
    val callback: Modifier3?
) : Disposable {
    override fun dispose() {
        stateHolder.value?.let { oldValue ->
            val releaseInteraction = kuf.a(oldValue)
            callback?.emit(releaseInteraction)
            stateHolder.value = null
        }
    }
}
