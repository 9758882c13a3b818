package unnamed

/**
 * The in-app link and the web link that a push message carries to the main screen; either may be
 * absent.
 */
data class LinkPair(val appLink: String?, val webLink: String?)
