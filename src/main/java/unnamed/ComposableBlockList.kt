package unnamed

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReusableComposeNode
import androidx.compose.runtime.currentCompositeKeyHashCode

/**
 * Blocks are emitted in list order, each inside its own node.
 */
class ComposableBlockList(val blocks: List<@Composable () -> Unit>) {
    @Composable
    operator fun invoke() {
        // Each block gets its own virtual node keyed by the current composite key hash.
        blocks.forEach { block ->
            val compositeKeyHash = currentCompositeKeyHashCode.hashCode()
            // update runs on every recomposition, so a node reused from a recycled slot gets the
            // current key hash, not a stale one.
            ReusableComposeNode<UiNode, Applier<Any>>(
                factory = UiNode.VirtualConstructor,
                update = { set(compositeKeyHash, UiNode.SetCompositeKeyHash) },
                content = block
            )
        }
    }
}
