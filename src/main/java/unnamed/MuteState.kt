/*
 * Two-valued mute flag: UNMUTED or MUTED.
 */
package unnamed

enum class MuteState {
    UNMUTED,
    MUTED,
}
