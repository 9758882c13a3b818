/*
 * Attach and detach callbacks for a ListenerTarget, with a no-op object ignoring both.
 */
package unnamed

interface ActionListener {
    fun onAttach(action: ListenerTarget)
    fun onDetach(action: ListenerTarget)

    object NoOpActionListener : ActionListener {
        override fun onAttach(action: ListenerTarget) {}
        override fun onDetach(action: ListenerTarget) {}
    }
}
