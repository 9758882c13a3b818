/*
 * Carries one suspended call of ChatSession.loadRecentlyProducts: on resume it stores the result,
 * sets label's sign bit and calls that function again with itself.
 */
package unnamed

import java.util.ArrayList

class RecentProductsContinuation(
    val viewModel: ChatSession,
    completion: CoroutineContinuation?
) : CoroutineContinuation(completion) {
    var products: ArrayList<*>? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return ChatSession.loadRecentlyProducts(viewModel, this)
    }
}
