/*
 * Writes each check change straight into the price step's view model flag, with no checks or
 * saving of its own.
 */
package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** The negotiable switch sets whether buyers may bargain. */
class NegotiableCheckedListener(val fragment: ListProductStep2Fragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        fragment.viewModel.isNegotiable.value = isChecked
    }
}
