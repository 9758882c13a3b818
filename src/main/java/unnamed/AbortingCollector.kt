/*
 * Stores each value it receives in the holder, then throws AbortFlowException to stop collection;
 * the file-level suppression allows use of that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

internal class AbortingCollector(val result: MutableHolder) : FlowCollector<Any> {

    override suspend fun emit(value: Any) {
        result.value = value
        throw AbortFlowException(this)
    }
}
