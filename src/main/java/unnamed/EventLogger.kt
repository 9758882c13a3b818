package unnamed

/** The app-events logger that takes a context and an application id: the SDK's InternalAppEventsLogger. */
typealias EventLogger = com.facebook.appevents.InternalAppEventsLogger
