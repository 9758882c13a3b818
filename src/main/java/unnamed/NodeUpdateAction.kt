/*
 * A zero-argument callback whose work is picked by kind. Kind 0 reads a subcompose state and, when
 * the layout node's child count differs from the recorded count, marks every occupied child state
 * dirty and then calls LayoutNode.c0 or e0. Any other kind returns a BaseInputConnection for the
 * held view.
 */
package unnamed

import android.view.inputmethod.BaseInputConnection
import androidx.compose.ui.node.LayoutNode
import kotlin.jvm.functions.Function0

class NodeUpdateAction(
    val _root: Any,
    val kind: Int,
) : BaseLambda(0), Function0<Any> {

    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val state = (_root as SubcomposeStateHolder).state
                val layoutNode = state.layoutNode
                val itemsCount = (layoutNode.z() as FoldedChildren.Holder).vector.size
                // Nothing happens when the counts match, for example 3 recorded and 3 children.
                if (state.lastCount != itemsCount) {
                    // Walks the hash map's metadata groups and marks every occupied slot's value dirty.
                    val childMap = state.childMap
                    val values = childMap.values
                    val metadata = childMap.metadata
                    // The final metadata group is never scanned, and fewer than two groups means
                    // no scan.
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var index = 0
                        while (true) {
                            var group = metadata[index]
                            // The group is skipped only when every byte has its high bit set and
                            // its low bit clear.
                            if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                // This gives 8 slots for earlier groups and 7 for the group at
                                // lastIndex. For example, with lastIndex 2, index 0 yields 8 and
                                // index 2 yields 7.
                                val slotCount = 8 - ((index - lastIndex).inv() ushr 31)
                                for (slot in 0 until slotCount) {
                                    // A byte below 128 marks an occupied slot, whose value sits at
                                    // index*8+slot.
                                    if ((group and 0xFFL) < 128L) {
                                        (values[(index shl 3) + slot] as SubcompositionState.NodeState).isDirty = true
                                    }
                                    group = group shr 8
                                }
                                // Seven slots means the group at lastIndex was just scanned.
                                if (slotCount != 8) {
                                    break
                                }
                            }
                            if (index == lastIndex) {
                                break
                            }
                            index++
                        }
                    }
                    // Both calls pass false and 7. Which one runs depends on whether i is null,
                    // and each is skipped by its own check.
                    if (layoutNode.i != null) {
                        if (!layoutNode.H.e) {
                            LayoutNode.c0(layoutNode, false, 7)
                        }
                    } else if (!layoutNode.B()) {
                        LayoutNode.e0(layoutNode, false, 7)
                    }
                }
                return Unit
            }
        }
        // The second argument is fullEditor, set to false here.
        return BaseInputConnection(
            (_root as InputNodeHolder).view,
            false
        )
    }
}
