package observers

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.R
import unnamed.ErrorType

/**
 * Tells the user of an error of an order screen; [kind] 18 is the order list, whose only error is
 * a list that failed to load.
 */
class OrderObserver(private val fragment: Fragment, private val kind: Int) : Observer<ErrorType> {
    override fun onChanged(value: ErrorType) {
        when (kind) {
            18 -> Toast.makeText(fragment.requireContext(), R.string.order_list_load_error, Toast.LENGTH_SHORT).show()
        }
    }
}
