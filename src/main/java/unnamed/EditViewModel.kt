package unnamed

/** An edit screen's view model that the default module declares; nothing calls its members yet. */
class EditViewModel : BaseViewModel()
