/*
 * create builds a StateHolder(0) and stores a coroutine from block that uses the holder as both
 * receiver and completion. The coroutine is not started.
 */
package unnamed

import kotlin.coroutines.createCoroutine

open class StateHolderFactory() {

    constructor(marker: Int) : this()

    companion object {
        @JvmStatic
        fun create(block: suspend UserActionProcessor.() -> Unit): StateHolder =
            StateHolder(0).apply {
                continuation = block.createCoroutine(this, this)
            }
    }

}
