package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The size type screen's result: the picked type becomes the listing's; the result is taken once. */
class SizeTypeEditResultObserver(val fragment: ListProductStep1Fragment, val handle: SavedStateHandle, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val type = value as? String ?: return
        fragment.viewModel.setSizeType(type)
        handle.remove<Any>("product size type edit")
    }
}
