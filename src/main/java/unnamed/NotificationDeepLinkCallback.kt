package unnamed

/** The notification list's fallback for an app link it does not route: the link opens outside, as [AppLinkAction] does. */
typealias NotificationDeepLinkCallback = AppLinkAction
