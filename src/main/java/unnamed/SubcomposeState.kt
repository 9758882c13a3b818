/*
 * Holds the NodeState for a subcompose layout and exposes three setters that the layout node
 * calls: one reuses or creates the state and applies the slot reuse policy, one stores the
 * composition context, and one installs a measure policy built from the state and the content. The
 * policy and content setters need the state to be attached already, or requireState fails.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

class SubcomposeState(val slotReusePolicy: ReadOnlyCollectionHost) {
    var state: NodeState? = null

    val _compositionSetter: (LayoutNode, SubcomposeState) -> Unit = { layoutNode, subcomposeState ->
        val policy = slotReusePolicy
        val state = layoutNode.I ?: NodeState(layoutNode, policy).also {
            layoutNode.I = it
        }
        this.state = state
        requireState().ensureConsistentState()
        val state2 = requireState()
        if (state2.policy != policy) {
            state2.policy = policy
            state2.disposeOrReuseSlots(false)
            LayoutNode.e0(state2.root, false, 7)
        }
    }

    val _policySetter: (LayoutNode, ViewHostBase) -> Unit = { layoutNode, viewHostBase ->
        requireState().compositionContext = viewHostBase
    }

    val _contentSetter: (LayoutNode, Function2<*, *, *>) -> Unit = { layoutNode, function2 ->
        val state = requireState()
        layoutNode.k(SlotMeasurePolicy(state, function2, state.intrinsicsMessage))
    }

    constructor() : this(DefaultSlotPolicy.instance)

    interface PrecomposeSession {
        fun accepts(slot: PrecomposeSlot): Boolean
        fun apply(): SubcomposeScope
        fun isReusable(): Boolean
        fun cancel()
    }

    interface SubcomposeScope {
        fun getItemCount(): Int {
            return 0
        }

        fun getItemKey(index: Int): Long {
            return 0L
        }

        fun prefetch(target: PrefetchTarget) {}

        fun setItemKey(index: Int, key: Long) {}

        fun dispose()
    }

    fun requireState(): NodeState {
        return state ?: Preconditions2.fail("SubcomposeLayoutState is not attached to SubcomposeLayout")
    }
}
