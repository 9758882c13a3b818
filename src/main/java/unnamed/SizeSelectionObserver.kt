package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Size
import com.ralverex.popchillapp.ui.listing.views.SelectSizeDetailFragment

/** The size step's pick: the sizes are shown with it marked, and next is enabled while one is picked. */
class SizeSelectionObserver(private val fragment: SelectSizeDetailFragment) : Observer<Size?> {
    override fun onChanged(value: Size?) {
        val sizes = fragment.sizeDetailViewModel.sizeList
        sizes.value = sizes.value?.map { it.copy(isSelected = it.id == value?.id) }
        fragment.view?.findViewById<View>(R.id.nextButton)?.isEnabled = value != null
    }
}
