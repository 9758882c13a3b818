/*
 * Lists feature modules, each carrying a lowercase, hyphen-separated string value.
 */
package unnamed

enum class FeatureModule(val value: String) {
    AUTH("auth"),
    CHAT("chat"),
    CALLS("calls"),
    DESK("desk"),
    LIVE("live"),
    UIKIT_CHAT("uikit-chat"),
    UIKIT_COMPOSE_CHAT("uikit-compose-chat"),
    UIKIT_LIVE("uikit-live"),
    AI_AGENT("ai-agent"),
}
