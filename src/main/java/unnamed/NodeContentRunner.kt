/*
 * Runs a suspend block through the node's runBlock, passing null as its first argument.
 */
package unnamed

import androidx.compose.ui.node.q

class NodeContentRunner {

    suspend fun runInNode(node: q, block: suspend (Any?) -> Unit): Nothing {
        node.runBlock(null) { block(it) }
    }

}
