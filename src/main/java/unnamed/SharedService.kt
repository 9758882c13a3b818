package unnamed

/** The service that the default module shares app-wide; nothing calls its members yet. */
class SharedService
