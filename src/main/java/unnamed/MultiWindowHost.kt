/*
 * Lets callers register and unregister listeners for changes in multi-window mode.
 */
package unnamed

interface MultiWindowHost {
    fun addOnMultiWindowModeChangedListener(listener: EventConsumer<MultiWindowModeInfo>)

    fun removeOnMultiWindowModeChangedListener(listener: EventConsumer<MultiWindowModeInfo>)
}
