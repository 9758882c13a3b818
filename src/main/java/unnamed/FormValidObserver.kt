package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The first step's next button looks ready (activated) while the listing's form is complete. */
class FormValidObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding.btnNext.isActivated = value == true
    }
}
