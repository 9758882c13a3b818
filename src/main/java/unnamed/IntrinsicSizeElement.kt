/*
 * Modifier element that creates or updates an IntrinsicSizeModifier2 node with a fixed Min size
 * and enforceIncoming set to true.
 */
package unnamed

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.ui.platform.InspectorInfo

private class IntrinsicSizeElement(
    val inspectorConfig: InspectorInfo.() -> Unit
) : ModifierNodeElement<IntrinsicSizeModifier2>() {
    /**
     * Both settings are constants, so every instance compares equal; inspectorConfig takes no part
     * in equals or hashCode.
     */
    val intrinsicSize: IntrinsicSize = IntrinsicSize.Min
    val enforceIncoming: Boolean = true

    override fun create(): IntrinsicSizeModifier2 {
        return IntrinsicSizeModifier2().also {
            it.size = intrinsicSize
            it.enforceIncoming = enforceIncoming
        }
    }

    /**
     * Re-applies the same constants to a reused node.
     */
    override fun update(node: IntrinsicSizeModifier2) {
        node.size = intrinsicSize
        node.enforceIncoming = enforceIncoming
    }

    override fun equals(other: Any?): Boolean {
        val otherModifier = other as? IntrinsicSizeElement ?: return false
        return intrinsicSize == otherModifier.intrinsicSize &&
            enforceIncoming == otherModifier.enforceIncoming
    }

    override fun hashCode(): Int {
        var result = intrinsicSize.hashCode()
        result = 31 * result + enforceIncoming.hashCode()
        return result
    }
}
