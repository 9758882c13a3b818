package unnamed

enum class SdkFeature(val key: String, private val shortCut: String) {
    None("none", ""),
    Core("core", "c"),
    UIKit("sb_uikit", "u"),
    AIAgent("ai_agent", "a");

    fun getValue(version: String): String {
        // Formats the short code with [version] into a new builder.
        return StringFormatter2.format(StringBuilder(), shortCut, version)
    }

    companion object
}
