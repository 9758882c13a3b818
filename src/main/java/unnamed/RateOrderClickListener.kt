package unnamed

import android.view.View
import androidx.fragment.app.Fragment
import com.ralverex.popchillapp.R

/**
 * The rating screen's submit button: with stars chosen it asks the user to confirm, then sends
 * the rating through the screen's view model.
 */
class RateOrderClickListener(
    private val binding: FragmentOrderRatingBinding,
    private val fragment: Fragment,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val rating = binding.ratingBar.rating.toInt()
        if (rating == 0) return
        fragment.requireContext().alerts {
            message = fragment.getString(R.string.rating_confirm, rating)
            positiveButton(R.string.rating_confirm_positive) { binding.viewModel?.submitRating(rating) }
            negativeButton(R.string.rating_confirm_negative) {}
        }
    }
}
