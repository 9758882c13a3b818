/*
 * Callback pair for start and stop events that implementers receive.
 */
package unnamed

interface StateListener {
    fun onStart()

    fun onStop()
}
