package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment

/** The size step's next: the listing takes the picked size (and its group's type), and the step closes. */
class NextClickListener(private val fragment: SelectSizeDetailFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        val listing = fragment.listingViewModel
        fragment.sizeDetailViewModel.productSize.value?.let { listing.setSelectedSizeType(it) }
        listing.selectedSize.value = fragment.sizeDetailViewModel.selectedSize.value
        fragment.findNavController().navigateUp()
    }
}
