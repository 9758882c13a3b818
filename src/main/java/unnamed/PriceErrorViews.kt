package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralverex.popchillapp.R
import unnamed.PriceValidator.PriceLimits
import unnamed.PriceValidator.Problem

/**
 * The price step's three error slots (a label and the view that holds it): the price's fault, the
 * lowest price's, and the two prices against each other. A slot without a fault is hidden.
 */
class PriceErrorViews(
    private val price: Pair<TextView, View>,
    private val lowest: Pair<TextView, View>,
    private val relation: Pair<TextView, View>,
) {
    fun apply(errors: PriceValidator.PriceErrors?, context: Context, limits: PriceLimits) {
        show(price, errors?.price, context, limits)
        show(lowest, errors?.lowest, context, limits)
        show(relation, errors?.relation, context, limits)
    }

    private fun show(slot: Pair<TextView, View>, problem: Problem?, context: Context, limits: PriceLimits) {
        slot.second.visibility = if (problem == null) View.GONE else View.VISIBLE
        slot.first.text = when (problem) {
            null -> ""
            Problem.MISSING -> context.getString(R.string.price_error_missing)
            Problem.NOT_A_NUMBER -> context.getString(R.string.price_error_not_a_number)
            Problem.TOO_LOW -> context.getString(R.string.price_error_too_low, limits.currency, limits.minPrice)
            Problem.TOO_HIGH -> context.getString(R.string.price_error_too_high, limits.currency, limits.maxPrice)
            Problem.NOT_BELOW_PRICE -> context.getString(R.string.price_error_not_below)
        }
    }
}
