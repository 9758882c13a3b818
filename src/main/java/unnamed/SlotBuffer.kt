/*
 * Holds a coroutine context, two parallel arrays of size slots, and a shared index cursor.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class SlotBuffer(
    size: Int,
    val context: CoroutineContext
) {
    val values: Array<Any?> = arrayOfNulls(size)
    val continuations: Array<StateElement<Any?>?> = arrayOfNulls(size)
    var index: Int = 0
}
