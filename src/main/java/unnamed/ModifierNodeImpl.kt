/*
 * Modifier node that supplies itself as parent data, so the parent layout can read its cache and
 * dirty fields.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ParentDataModifierNode
import androidx.compose.ui.unit.Density

class ModifierNodeImpl : Modifier.Node(),
    ParentDataModifierNode {
    var cache: IntOffsetAlignment? = null
    var dirty: Boolean = false

    override fun Density.modifyParentData(parentData: Any?): Any = this@ModifierNodeImpl
}
