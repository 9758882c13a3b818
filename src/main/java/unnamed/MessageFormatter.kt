package unnamed

/**
 * Puts a label before a value for the log: format(12L, "orderNo: ") gives "orderNo: 12".
 */
object MessageFormatter {
    fun format(value: Any?, prefix: String): String = prefix + value
}
