package unnamed

/**
 * Returns null, without building, when the indent set by the builder fails the checks
 * below. Otherwise it wraps the built configuration and the chosen style.
 */
public fun buildJson(builder: ViewState.() -> Unit): DelegatingSource? {
    val default = JsonCodec.DEFAULT
    val config = default.configuration
    var indent = config.title
    // Seeds the state from the default configuration, so the builder only needs to set the fields
    // it changes.
    val state = ViewState().apply {
        enabled = config.enabled
        visible = config.visible
        active = config.active
        title = indent
        subtitle = config.subtitle
        icon = config.icon
        hasBadge = config.hasBadge
        style = default.serializersModule
    }
    builder(state)
    indent = state.title.orEmpty()
    // The indent checks use the value set by the builder
    if (!state.active) {
        // When active is false, the only indent allowed is four spaces; anything else fails and
        // returns null.
        if (indent != "    ") {
            Preconditions2.fail("Indent should not be specified when default printing mode is used")
            return null
        }
    } else if (indent != "    ") {
        // When active is true, every character must be a space, tab, carriage return or newline.
        // An empty indent passes.
        for (i in 0 until indent.length) {
            val ch = indent.get(i)
            if (ch != ' ' && ch != '\t' && ch != '\r' && ch != '\n') {
                WarningLogger.warn("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent")
                return null
            }
        }
    }
    val jsonConfig = JsonConfiguration(
        visible = state.visible,
        active = state.active,
        enabled = state.enabled,
        title = state.title,
        subtitle = state.subtitle,
        hasBadge = state.hasBadge,
        icon = state.icon
    )
    val json = DelegatingSource(jsonConfig, state.style)
    // The default style is returned without being configured.
    if (state.style == Defaults3.DEFAULT) {
        return json
    }
    state.style.configure(SearchKeyword(state.subtitle))
    return json
}
