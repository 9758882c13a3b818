package unnamed

/**
 * A change of a user's profile, sent through [SettingsRepository]; a null userId concerns every
 * user.
 */
class EventValue(val userId: Int?)
