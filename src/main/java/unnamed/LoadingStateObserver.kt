package unnamed

/** A screen's loading flag: true shows its loading dialog, false closes it. */
class LoadingStateObserver(val fragment: BaseBindingFragment<*>, val kind: Int) : (Any?) -> Unit {
    override fun invoke(loading: Any?) {
        if (loading == true) fragment.showLoadingDialog() else fragment.cancelLoadingDialog()
    }
}
