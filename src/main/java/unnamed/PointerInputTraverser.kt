/*
 * Walks layoutNode's chain of boc.c nodes and feeds every pxi node it reaches into the jxi
 * configuration held in holder.a. Nodes are matched by bit 8 of their flags. A gi5 node is
 * expanded into its matching delegates, and an svc stack collects pending nodes; it is allocated
 * only when a node has at least two such delegates.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

/** Applies the semantics of every semantics node of [layoutNode] to the configuration held by [holder]. */
class PointerInputTraverser(
    @JvmField val layoutNode: LayoutNode,
    @JvmField val holder: wah<jxi>
) : cda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val nodeChain = layoutNode.G
        // Skips the whole walk when the combined flags of nodeChain.f carry no bit 8.
        if ((nodeChain.f.d_3 and 8) != 0) {
            var node: boc.c? = nodeChain.e
            // Outer loop follows e_3 links from nodeChain.e; only nodes whose own flags carry bit
            // 8 are expanded.
            while (node != null) {
                if ((node.c and 8) != 0) {
                    var current: boc.c? = node
                    var stack: svc<boc.c>? = null
                    // Inner loop handles current, then takes its next node from di5.b(stack) and
                    // ends when that gives null.
                    while (current != null) {
                        if (current is pxi) {
                            val semanticsNode: pxi = current
                            val clearing = semanticsNode.X()
                            val holder = this.holder
                            // When X() is true, holder.a is replaced by a fresh jxi with d set, so
                            // values written before this node no longer reach the held
                            // configuration.
                            if (clearing) {
                                val configuration = jxi()
                                holder.a = configuration
                                configuration.d = true
                            }
                            // Sets c on whichever configuration holder.a holds after any
                            // replacement above.
                            if (semanticsNode.L1()) {
                                holder.a.c = true
                            }
                            // D0 writes into holder.a, which is the fresh configuration when one
                            // was just created.
                            semanticsNode.D0(holder.a)
                        } else if ((current.c and 8) != 0 && current is gi5) {
                            var delegate: boc.c? = current.p
                            var count = 0
                            // Scans delegates through f_3. The first match becomes current; from
                            // the second match on, current (once) and each further match are
                            // pushed. Example: matches A, B and C leave current null and A, B and
                            // C on the stack.
                            while (delegate != null) {
                                if ((delegate.c and 8) != 0) {
                                    if (++count == 1) {
                                        current = delegate
                                    } else {
                                        if (stack == null) {
                                            // The stack is created over a 16-slot array.
                                            stack = svc(arrayOfNulls<boc.c>(16))
                                        }
                                        // current is pushed only the first time; it is then null,
                                        // so later matches go straight onto the stack.
                                        if (current != null) {
                                            stack.b(current)
                                            current = null
                                        }
                                        stack.b(delegate)
                                    }
                                }
                                delegate = delegate.f_3
                            }
                            // A single matching delegate is visited directly instead of via the stack.
                            if (count == 1) {
                                continue
                            }
                        }
                        // Reached for pxi nodes, for nodes that are neither pxi nor a matching
                        // gi5, and for gi5 nodes with zero or several matching delegates.
                        current = di5.b(stack)
                    }
                }
                node = node.e_3
            }
        }
    }
}
