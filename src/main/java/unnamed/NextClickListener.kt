package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment

/**
 * The size detail step's next button ([kind] 1, the only one): puts the chosen size into the
 * listing and leaves the step. The button is enabled only while a size is chosen.
 */
class NextClickListener(private val fragment: SelectSizeDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val size = fragment.sizeDetailViewModel.selectedSize.value ?: return
        fragment.listingViewModel.selectedSize.value = size
        fragment.findNavController().navigateUp()
    }
}
