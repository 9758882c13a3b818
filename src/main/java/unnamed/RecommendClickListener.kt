package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** Uses the market's recommended price (the third suggestion), when there is one. */
class RecommendClickListener(val fragment: ListProductStep2Fragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        val vm = fragment.viewModel
        if (vm.thirdPriceOption.value != null) vm.selectedPriceOption.value = 2
    }
}
