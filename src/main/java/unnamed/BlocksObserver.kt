package unnamed

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/**
 * The chosen category's photo blocks: when they changed under photos taken for the old ones (the
 * view model's flag), the first step says so once and clears the flag.
 */
class BlocksObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val vm = fragment.viewModel
        if (vm.isVisible.value != true) return
        vm.isVisible.value = false
        AlertDialog.Builder(fragment.requireContext()).setMessage(R.string.list_product_blocks_changed)
            .setPositiveButton(android.R.string.ok, null).show()
    }
}
