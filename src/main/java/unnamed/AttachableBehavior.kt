/*
 * A modifier node that adds itself to a DispatcherImpl's node collection on attach and removes
 * itself on detach. Any other dispatcher type, or none, is ignored, and the node opts out of
 * automatic invalidation.
 */
package unnamed

class AttachableBehavior :ModifierNode() {

    var _state : Dispatcher? =  null

    override val shouldAutoInvalidate: Boolean
        get() = false


    override fun onAttach() {
        val state = this._state
        // Re-register so the node is held only once by the dispatcher
        if (state is DispatcherImpl) {
            state.nodes.remove(this)
        }
        if (state is DispatcherImpl) {
            state.nodes.add(this)
        }
        this._state = state
    }

    override fun onDetach() {
        val state = this._state
        if (state is DispatcherImpl) {
            state.nodes.remove(this)
        }
    }

}
