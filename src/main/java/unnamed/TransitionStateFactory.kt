/*
 * Builds modifier elements from startState and endState, which are read at each call, so they must
 * be set first; unset states are passed as null.
 */
package unnamed

/**
 * TransitionStateFactory: Builds modifier elements from the stored start and end states.
 */
class TransitionStateFactory : ComposeScope {

    var startState: PageStore? = null
    var endState: PageStore? = null

    override fun createStartModifier(): boc {
        // Passes null as the end state even when endState is set.
        return SizedModifierElement(startState, null)
    }

    override fun createStartEndModifier(): boc {
        return SizedModifierElement(startState, endState)
    }

    override fun createSpringModifier(
        startState: SpringConfig,
        endState: SpringConfig,
        shape: SpringConfig
    ): boc {
        return SpringModifierElement(startState, endState, shape)
    }
}
