/*
 * Exposes FlowCollector.emit as one shared suspend function taking a collector and a value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

object EmitterRegistry {
    @JvmField
    val emitter: suspend (FlowCollector<Any?>, Any?) -> Unit = FlowCollector<Any?>::emit
}
