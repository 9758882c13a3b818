package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The details card's size row: sizes follow the category, so without one it asks for it first; else it opens the size type sheet. */
class SizeClickListener(val fragment: ListProductStep1Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        if (fragment.viewModel.category.value == null) {
            Snackbar.make(fragment.binding.root, R.string.list_product_choose_category_first, Snackbar.LENGTH_SHORT).show()
            return
        }
        fragment.findNavController().navigate(
            R.id.selectSizeTypeFragment, bundleOf("headerTitle" to fragment.getString(R.string.list_product_size))
        )
    }
}
