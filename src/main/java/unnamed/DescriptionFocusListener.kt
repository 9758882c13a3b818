/*
 * Writes the description field's trimmed text into the listing's view model when the field loses
 * focus.
 */
package unnamed

import android.view.View
import android.widget.EditText
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** Leaving the description field trims its text into the listing. */
class DescriptionFocusListener(val fragment: ListProductStep1Fragment) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) return
        val text = (view as EditText).text.toString().trim()
        // Skipped when unchanged, so desc's observers are not notified again.
        if (fragment.viewModel.desc.value != text) fragment.viewModel.desc.value = text
    }
}
