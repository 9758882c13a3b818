package unnamed

import androidx.lifecycle.Observer
import androidx.lifecycle.SavedStateHandle
import com.ralverex.popchillapp.data.models.product.Photo
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The photo screen's result: its photos become the listing's; the result is taken once. */
class PhotoEditResultObserver(val kind: Int, val fragment: ListProductStep1Fragment, val handle: SavedStateHandle) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        value ?: return
        @Suppress("UNCHECKED_CAST")
        (value as? List<Photo>)?.let { fragment.viewModel.setProductPhotos(it) }
        handle.remove<Any>("product photo edit")
    }
}
