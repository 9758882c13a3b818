/*
 * Invoking this zero-argument function calls the node's d1 with its own K and J.
 */
package unnamed

import androidx.compose.ui.node.o

class RequestRemeasure(val node: o) : LambdaBase(0), Function0<Unit> {
    override fun invoke() {
        val it = node.K
        node.d1(it, node.J)
    }
}
