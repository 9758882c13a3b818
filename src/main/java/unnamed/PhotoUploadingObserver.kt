package unnamed

import androidx.lifecycle.Observer

/** When the last photo upload ends, the listing's readiness is taken again. */
class PhotoUploadingObserver(val viewModel: ListProductViewModel, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        if (value == false) viewModel.setReady()
    }
}
