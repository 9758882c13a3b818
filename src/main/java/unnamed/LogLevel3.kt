/*
 * Ranks log levels by order. Because NONE uses Int.MAX_VALUE, it sits above every other level.
 */
package unnamed

enum class LogLevel(internal val order: Int) {
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE)
}
