/*
 * Action whose perform does nothing, for places that require an Action.
 */
package unnamed

class NoOpAction : Action {
    override fun perform() {}
}
