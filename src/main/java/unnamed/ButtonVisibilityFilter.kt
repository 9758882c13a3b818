/*
 * Enumerates five button visibility filters, each carrying its own lowercase string in value.
 */
package unnamed

enum class ButtonVisibilityFilter(
    val value: String
) {
    ALL(value = "all"),
    UNHIDDEN(value = "unhidden_only"),
    HIDDEN(value = "hidden_only"),
    HIDDEN_ALLOW_AUTO_UNHIDE(value = "hidden_allow_auto_unhide"),
    HIDDEN_PREVENT_AUTO_UNHIDE(value = "hidden_prevent_auto_unhide");

    companion object {}
}
