package unnamed

/** The view model of my profile screen; its screens add the members they use. */
class MyProfileViewModel : AuthViewModel()
