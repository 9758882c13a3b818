package unnamed

import kotlin.Unit

/**
 * Semantics block that sets the integer property of the receiver to 0.
 */
object ResetStateAction : (NodeMeasureResult) -> Unit {
    /**
     * Stateless singleton, so one instance serves every node that uses it.
     */
    override fun invoke(config: NodeMeasureResult) {
        config.setIntProperty(0)
    }
}
