/*
 * Internal log levels ranked by an integer order, with NONE highest at Int.MAX_VALUE.
 * toExternalLevel maps each level onto LogLevel and folds VERBOSE, DEV and INTERNAL into
 * LogLevel.VERBOSE.
 */
package unnamed

enum class LogLevel2(val order: Int) {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE);

    fun toExternalLevel(): LogLevel {
        return when (this) {
            DEBUG -> LogLevel.DEBUG
            INFO -> LogLevel.INFO
            WARN -> LogLevel.WARN
            ERROR -> LogLevel.ERROR
            VERBOSE, DEV, INTERNAL -> LogLevel.VERBOSE
            NONE -> LogLevel.NONE
        }
    }

    companion object

}
