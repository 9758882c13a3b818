package unnamed

/** A detail screen's view model that the default module declares; nothing calls its members yet. */
class DetailViewModel : BaseViewModel()
