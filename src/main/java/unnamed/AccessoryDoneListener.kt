package unnamed

import android.view.View
import android.widget.EditText
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment

/** The accessory step's done: the listing takes the step's picks and the model name typed, and the step closes. */
class AccessoryDoneListener(private val fragment: SelectAccessoryFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.listingViewModel.accessories.value = fragment.accessoryViewModel.accessories.value?.toList()
        fragment.listingViewModel.modelName.value = fragment.requireView().findViewById<EditText>(R.id.editText).text.toString()
        fragment.findNavController().navigateUp()
    }
}
