package unnamed

/**
 * A Value Class containing a value in seconds as a [Long].
 */
@JvmInline
value class Seconds(val value: Long) {
}
