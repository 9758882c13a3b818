package unnamed

/** The view model of my settings screen; its screens add the members they use. */
class MySettingsViewModel : BaseViewModel()
