/*
 * Wraps a Throwable as a CodedValue, passing Int.MAX_VALUE as its code.
 */
package unnamed

class ErrorResult<T : Any>(
    val throwable: Throwable
) : CodedValue<T>(Int.MAX_VALUE)
