package unnamed

import androidx.fragment.app.Fragment

/** The listing found ready by the next button: the flag is reset and the listing is uploaded. */
class NextStepEventObserver(val kind: Int, val fragment: Fragment, val viewModel: ListProductViewModel) : (Any?) -> Unit {
    override fun invoke(ready: Any?) {
        if (ready != true) return
        viewModel.isReady.value = false
        viewModel.prepareProductUpload()
    }
}
