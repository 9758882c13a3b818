package unnamed

import androidx.compose.runtime.mutableStateOf

/**
 * A state holder that wraps a state value in a mutable Compose state.
 */
class MutableStateBox<S>(value: S) : StateHolderBase(4) {
    val state = mutableStateOf(value)

    init {
        // A second state with the same initial value is created but not kept
        mutableStateOf(value)
    }

    /**
     * Replaces the held Compose state value, so readers of state observe the change.
     */
    fun setValue(value: S) {
        this.state.value = value
    }
}
