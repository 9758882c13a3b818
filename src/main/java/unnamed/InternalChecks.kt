package unnamed

/** The session manager's helper; the session manager calls none of its members yet. */
class InternalChecks
