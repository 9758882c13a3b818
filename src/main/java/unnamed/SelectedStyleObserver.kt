/*
 * Passes each emitted value to the view model's prepareStyles, treating it as a list of Style or
 * as null.
 */
package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.Style
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The picked styles become the listing's style choices. */
class SelectedStyleObserver(val kind: Int, val fragment: ListProductStep1Fragment, val viewModel: ListProductViewModel) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // The cast is unchecked. A null value goes through as null, and a list of another element
        // type fails only where its elements are used.
        @Suppress("UNCHECKED_CAST")
        viewModel.prepareStyles(value as List<Style>?)
    }
}
