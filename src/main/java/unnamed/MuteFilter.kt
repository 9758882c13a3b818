/*
 * Lists the mute filter choices, each carrying a lowercase string value.
 */
package unnamed

enum class MuteFilter(val value: String) {
    ALL("all"),
    MUTED("muted"),
    UNMUTED("unmuted")
}
