/*
 * Two shared function objects chosen by id. LAYOUT (id 0) calls setInnerAutoSizingStepSize on a
 * TextSelectionDelegate and returns Unit. EMPTY (any other id, here 1) reports whether an
 * ItemCounter's count is zero or less.
 */
package unnamed

internal class RemovalReducer(val id: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? {
        return when (id) {
            0 -> {
                (it as TextSelectionDelegate).setInnerAutoSizingStepSize(
                    DrawLayerUtils.MARKER,
                    Unit,
                )
                Unit
            }
            else -> (it as ItemCounter).count <= 0
        }
    }

    companion object {
        @JvmField
        val LAYOUT = RemovalReducer(0)

        @JvmField
        val EMPTY = RemovalReducer(1)
    }
}
