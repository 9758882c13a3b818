package unnamed

/** Reads the integer value of [state] and forwards it to [onValueChanged] when it is not null. */
class StateValueCollector(val state: MutableState3, val onValueChanged: (Int) -> Unit) {
    /** Emits the current state value to the listener when it is not null. */
    fun collect() {
        // A null value returns without calling the listener; a non-Int value throws here.
        val value = state.value as Int? ?: return
        onValueChanged(value)
    }
}
