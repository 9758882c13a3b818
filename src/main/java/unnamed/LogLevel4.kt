package unnamed

/**
 * order rises with severity. NONE uses Int.MAX_VALUE so it ranks above every real level when
 * levels are compared by order.
 */
enum class LogLevel4(val order: Int) {
    INTERNAL(0),
    DEV(1),
    VERBOSE(2),
    DEBUG(3),
    INFO(4),
    WARN(5),
    ERROR(6),
    NONE(Int.MAX_VALUE);

    /**
     * Converts the internal log level to the external LogLevel representation.
     *
     * INTERNAL, DEV and VERBOSE all map to the single VERBOSE level of the external API.
     *
     * @return The corresponding external LogLevel
     */
    fun toExternalLevel(): LogLevel3 = when (this) {
        INTERNAL,
        DEV,
        VERBOSE -> LogLevel3.VERBOSE

        DEBUG -> LogLevel3.DEBUG
        INFO -> LogLevel3.INFO
        WARN -> LogLevel3.WARN
        ERROR -> LogLevel3.ERROR
        NONE -> LogLevel3.NONE
    }

    companion object
}
