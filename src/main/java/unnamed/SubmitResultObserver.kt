package unnamed

import androidx.fragment.app.Fragment

/** The end of the listing's upload: once it succeeded the flag is reset and the listing screens close. */
class SubmitResultObserver(val fragment: Fragment, val viewModel: ListProductViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(completed: Any?) {
        if (completed != true) return
        viewModel.resetUploadState()
        fragment.requireActivity().finish()
    }
}
