/*
 * Holds fixed integer error codes: a set of three, plus two exact-match predicates.
 */
package unnamed

object ErrorCodes {
    @JvmField
    val errorCodes: Set<Int> = arrayOf(800101, 800200, 800210).toSet()

    @JvmStatic
    fun isPermanentError(code: Int): Boolean =
        code == 400310 || code == 400301 || code == 400300

    @JvmStatic
    fun isRetryable(code: Int): Boolean =
        isPermanentError(code) || code == 400302
}
