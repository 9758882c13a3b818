/*
 * Two scope modes, each carrying its lowercase string value; the empty companion lets extension
 * functions attach to ScopeMode.Companion.
 */
package unnamed

enum class ScopeMode(val value: String) {
    INCLUDE("include"),
    EXCLUDE("exclude");

    companion object
}
