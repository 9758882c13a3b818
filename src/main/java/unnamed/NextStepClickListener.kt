package unnamed

import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** The first step's next button: once no photo is still uploading, opens the price step with the entered price. */
class NextStepClickListener(val fragment: ListProductStep1Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val vm = fragment.viewModel
        if (vm.isPhotoUploading.value == true) {
            Toast.makeText(fragment.requireContext(), R.string.list_product_photos_uploading, Toast.LENGTH_SHORT).show()
            return
        }
        fragment.findNavController().navigate(
            R.id.productProfitFragment, bundleOf("inputPrice" to vm.priceValue.value?.toString())
        )
    }
}
