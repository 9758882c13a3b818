package unnamed

import android.widget.Toast
import androidx.fragment.app.Fragment

/** A short message of the listing view model: shown as a toast, then cleared so it shows once. */
class ListingEventObserver(val fragment: Fragment, val viewModel: ListProductViewModel, val kind: Int) : (Any?) -> Unit {
    override fun invoke(message: Any?) {
        message as String? ?: return
        Toast.makeText(fragment.requireContext(), message, Toast.LENGTH_SHORT).show()
        viewModel.toastMessage.value = null
    }
}
