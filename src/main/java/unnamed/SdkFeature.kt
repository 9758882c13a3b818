/*
 * Lists SDK features with a key and a short code. For example, Core.getValue("4") returns "c4".
 */
package unnamed

enum class SdkFeature(val key: String, private val shortCut: String) {
    None("none", ""),
    Core("core", "c"),
    UIKit("sb_uikit", "u"),
    AIAgent("ai_agent", "a");

    fun getValue(version: String): String {
        // The short code followed by [version].
        return shortCut + version
    }

    companion object
}
