package unnamed

/** Events the account repository sends to its collectors. */
sealed interface AccountEvent
