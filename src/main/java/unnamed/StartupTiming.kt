/*
 * Enum with two timing constants; IMMEDIATE is declared first, so its ordinal is 0.
 */
package unnamed

enum class StartupTiming {
    IMMEDIATE,
    APP_STARTUP,
}
