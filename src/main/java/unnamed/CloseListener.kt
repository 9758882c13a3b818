package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.search.products.filter.FilterSizeFragment

/** The size page's close button: back to the sheet's first page, its choices not taken. */
class CloseListener(private val fragment: FilterSizeFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
