package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.ralverex.popchillapp.ui.listing.views.ListProductStep1Fragment

/** While the seller's earnings are asked, the profit line shows its progress. */
class ProfitLoadingObserver(val fragment: ListProductStep1Fragment, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.binding.profitProgress.visibility = if (value == true) View.VISIBLE else View.GONE
    }
}
