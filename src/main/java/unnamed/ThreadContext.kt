/*
 * Saves and restores the state held by StateElement entries of a coroutine context.
 * updateThreadContext returns a token: NO_THREAD_ELEMENTS when the count is zero, a SlotBuffer
 * filled by UPDATE_FOLD when given a count, or the state of an element passed in directly. That
 * token must later go to restoreThreadContext with the same context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

val NO_THREAD_ELEMENTS = Symbol("NO_THREAD_ELEMENTS", 0)

val COUNT_FOLD = { count: Int, element: CoroutineContext.Element ->
    if (element is StateElement<*>) count + 1 else count
}

// Finds the single state element of a context
val RESTORE_FOLD =
    { found: StateElement<*>?, element: CoroutineContext.Element ->
        found ?: element as? StateElement<*>
    }

val UPDATE_FOLD =
    { state: SlotBuffer, element: CoroutineContext.Element ->
        if (element is StateElement<*>) {
            state.traverseElement(element)
        }
        state
    }

fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === NO_THREAD_ELEMENTS) return
    if (oldState !is SlotBuffer) {
        // Only one element was updated: look it up again and hand back its old state
        @Suppress("UNCHECKED_CAST")
        val element = context.fold(null, RESTORE_FOLD)!! as StateElement<Any?>
        element.state = oldState
        return
    }
    // Restore in the reverse order of the update
    val continuations = oldState.continuations
    // The reverse order mirrors the update, so with elements A then B, B is restored first.
    for (i in continuations.size - 1 downTo 0) {
        continuations[i]!!.state = oldState.values[i]
    }
}

fun threadContextElements(context: CoroutineContext): Any = context.fold(0, COUNT_FOLD)

fun updateThreadContext(context: CoroutineContext, countOrElement: Any?): Any? {
    @Suppress("NAME_SHADOWING")
    val countOrElement = countOrElement ?: threadContextElements(context)
    // Once a null argument has been replaced by a count, 0 means there is no element to save.
    return if (countOrElement === 0) {
        NO_THREAD_ELEMENTS
    } else if (countOrElement is Int) {
        context.fold(SlotBuffer(countOrElement, context), UPDATE_FOLD)
    } else {
        @Suppress("UNCHECKED_CAST")
        (countOrElement as StateElement<Any?>).state
    }
}
