/*
 * Serializable message pairing a method name with an optional Payload that defaults to null.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
internal data class InternalData(
    val method: String,
    val payload: Payload? = null
)
