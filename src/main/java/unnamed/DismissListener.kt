package unnamed

import android.view.View
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment

/** The accessory step's dismiss: back to the listing, its picks not taken. */
class DismissListener(private val fragment: SelectAccessoryFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigateUp()
    }
}
