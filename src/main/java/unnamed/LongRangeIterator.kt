/*
 * Iterates from first by step. The end is detected by equality with last, so the steps must land
 * exactly on it.
 */
package unnamed

import kotlin.collections.LongIterator

internal class LongRangeIterator(first: Long, last: Long, private val step: Long) : LongIterator() {

    private val finalElement = last
    private var hasNextValue = if (step > 0) first <= last else first >= last
    private var next = if (hasNextValue) first else finalElement

    override fun hasNext() = hasNextValue

    override fun nextLong(): Long {
        val value = next
        // After last has been returned, any further call goes to
        // ExceptionThrower5.throwNoSuchElement; an empty range does so on the first call.
        if (value == finalElement) {
            if (!hasNextValue) ExceptionThrower5.throwNoSuchElement()
            hasNextValue = false
        } else {
            next += step
        }
        return value
    }
}
