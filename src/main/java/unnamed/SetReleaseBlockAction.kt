/*
 * Callback that gives a release block to the view holder that requireViewHolder returns for the
 * node.
 */
package unnamed

import android.view.View
import androidx.compose.ui.node.LayoutNode

class SetReleaseBlockAction : (LayoutNode, (View) -> Unit) -> Unit {
    override fun invoke(node: LayoutNode, releaseBlock: (View) -> Unit) {
        requireViewHolder(node).setReleaseBlock(releaseBlock)
    }
}
