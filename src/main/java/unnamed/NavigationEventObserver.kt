package unnamed

/** The listing lost its signed-in account: the screen sends the user to sign in. */
class NavigationEventObserver(val fragment: BaseBindingFragment<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(noAccount: Any?) {
        if (noAccount == true) fragment.navigateToEntry()
    }
}
