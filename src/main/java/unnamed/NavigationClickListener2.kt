package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R

/** A row of the filter sheet's first page: opens the condition page of the sheet. */
class NavigationClickListener2(private val fragment: Fragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.findNavController().navigate(R.id.filterConditionFragment)
    }
}
