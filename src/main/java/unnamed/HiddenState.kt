package unnamed

/**
 * Each value is the constant's name in lowercase.
 */
enum class HiddenState(val value: String) {
    UNHIDDEN("unhidden"),
    HIDDEN_ALLOW_AUTO_UNHIDE("hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE("hidden_prevent_auto_unhide"),
    ;

    companion object
}
