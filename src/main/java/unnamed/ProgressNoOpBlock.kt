/*
 * An empty semantics block; used with mergeDescendants, it only merges child semantics.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver

val ProgressNoOpBlock: SemanticsPropertyReceiver.() -> Unit = {
}
