/*
 * Nested-node model whose handles always returns false for any throwable.
 */
package unnamed

class NeverCancelledHandler(parent: NestedNodeParent?) : AbstractNestedNodeModel(parent) {
    override fun handles(e: Throwable): Boolean {
        return false
    }
}
