/*
 * Runs one of several actions chosen by branch: target is cast to the type that branch needs and
 * value to its argument, so a target or value of the wrong type fails with a ClassCastException.
 * Branch 1 scrolls a lazy list to an index and returns true, branch 3 reports a product click and
 * returns Unit, and any other branch returns null.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.MyProductDisplay

/**
 * Branches 1 and 3 only; branches 0 and 2, an image's aspect ratio and the main screen's deep
 * links, and the rest, a view factory, are in ActionDispatcher3.kt.
 */
class ActionDispatcher3(
    @JvmField val target: Any?,
    @JvmField val branch: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (branch) {
            1 -> {
                val node = target as LazyScrollSemanticsNode
                val intValue = value as Int
                val itemProvider = node.itemProvider()
                // Valid indices run from 0 to itemCount - 1; with 5 items, 4 passes, while 5 or -1
                // is reported through Checks as out of bounds.
                if (intValue < 0 || intValue >= itemProvider.itemCount) {
                    Checks.throwIllegalArgument(
                        "Can't scroll to index $intValue, it is out of " +
                            "bounds [0, ${itemProvider.itemCount})",
                    )
                }
                // The scroll itself is handed to the node's coroutine scope as a
                // ScrollToItemContinuation that carries the index.
                startAsyncWithDefaults(
                    node.getCoroutineScope(),
                    null,
                    null,
                    ScrollToItemContinuation(node, intValue, null),
                    3,
                )
                return true
            }

            3 -> {
                val callbacks = target as ProductListCallbacks
                val display = value as MyProductDisplay
                // Only the product's number reaches the callback, not the whole display object.
                callbacks.onProductClick.invoke(display.no)
                return Unit
            }
            else -> return null
        }
    }
}
