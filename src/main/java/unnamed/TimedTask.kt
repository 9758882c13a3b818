/*
 * Runnable carrying a mutable millisecond delay and a repeat flag.
 */
package unnamed

abstract class TimedTask(
    var delayMillis: Long = 0,
    var repeating: Boolean = false
) : Runnable
