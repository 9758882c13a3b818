package unnamed

/** The points screen's view model (the account repository gives the points); its screens add the members they use. */
class DebugToolViewModel2(val repository: AccountRepository2) : AuthViewModel()
