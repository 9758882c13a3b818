/*
 * Enumerates four states; the code attaches no data or behavior beyond the constant names.
 */
package unnamed

enum class AnrType {
    RESPONSIVE,
    FROZEN_PROCESS,
    FOREGROUND_ANR,
    BACKGROUND_WARNING
}
