package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment

/** The market price line: keeps the market's answer on the screen and shows or hides its similar products. */
class MarketPriceClickListener(val fragment: ListProductStep2Fragment, val binding: ListProductStep2Binding) : View.OnClickListener {
    override fun onClick(view: View?) {
        fragment.recommendPrice = fragment.viewModel.recommendedPrices.value ?: fragment.recommendPrice
        binding.recyclerView.visibility = if (binding.recyclerView.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }
}
