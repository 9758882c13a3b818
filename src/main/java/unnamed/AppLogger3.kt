package unnamed

/** The app's logger under the name AppLogger3: see [AppLogger]. */
typealias AppLogger3 = AppLogger
