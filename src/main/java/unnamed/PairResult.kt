package unnamed

/** The view model of the edit-profile reset password screen; its screen adds the members it uses. */
class PairResult : BaseViewModel()
