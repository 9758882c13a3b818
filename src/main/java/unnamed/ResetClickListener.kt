package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R

/** A row of the filter sheet's first page: opens the price page of the sheet. */
class ResetClickListener(private val fragment: Fragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.filterPriceFragment)
    }
}
