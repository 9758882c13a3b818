package unnamed

// What the main screen does with the link it was opened with.

/** Nothing: the link was already handled on an earlier launch. */
object IgnoreLink

/** The navigation graph resolves the link as a deep link. */
object FallbackLink

/** The link leads to a screen of [type] that the main screen opens itself. */
class JsonHandler(val type: DeepLinkType)
