/*
 * Serializable style that holds a spacing defaulting to 10 and is written under a fixed serial
 * name; its equality and hash depend on spacing alone.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.sendbird.message.template.model.CascadeStyle")
data class CascadeStyle(
    val spacing: Int = 10
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CascadeStyle) return false
        return this.spacing == other.spacing
    }

    override fun hashCode(): Int {
        return spacing.hashCode()
    }
}
