package unnamed

import android.content.Context
import android.view.View
import android.widget.TextView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment
import unnamed.PriceValidator.PriceLimits
import unnamed.PriceValidator.Problem

/** The entered price's fault, shown under the price field (hidden while there is none). */
class PriceErrorObserver(val fragment: ListProductStep2Fragment, val viewModel: ListProductViewModel) : (Any?) -> Unit {
    override fun invoke(problem: Any?) {
        show(fragment.binding.priceErrorText, problem as Problem?, fragment)
    }

    companion object {
        /** The price limits of [fragment]'s locale currency. */
        fun limits(fragment: ListProductStep2Fragment): PriceLimits =
            if (fragment.locale?.currency == PriceLimits.SECONDARY.currency) PriceLimits.SECONDARY else PriceLimits.DEFAULT

        fun show(view: TextView, problem: Problem?, fragment: ListProductStep2Fragment) {
            val context: Context = fragment.requireContext()
            val limits = limits(fragment)
            view.visibility = if (problem == null) View.GONE else View.VISIBLE
            view.text = when (problem) {
                null -> ""
                Problem.MISSING -> context.getString(R.string.price_error_missing)
                Problem.NOT_A_NUMBER -> context.getString(R.string.price_error_not_a_number)
                Problem.TOO_LOW -> context.getString(R.string.price_error_too_low, limits.currency, limits.minPrice)
                Problem.TOO_HIGH -> context.getString(R.string.price_error_too_high, limits.currency, limits.maxPrice)
                Problem.NOT_BELOW_PRICE -> context.getString(R.string.price_error_not_below)
            }
        }

        /**
         * Checks the price and, while the lowest-price switch is on, the lowest accepted price
         * ([mode] SUBMIT counts an empty price as a fault); the faults go to the view model.
         * Returns whether there are none.
         */
        fun check(fragment: ListProductStep2Fragment, mode: PriceValidator.PriceRoundingMode): Boolean {
            val vm = fragment.viewModel
            val errors = PriceValidator.create(
                vm.price.value ?: PriceInput.None, vm.isDraft.value == true,
                vm.shippingFee.value ?: PriceInput.None, mode, limits(fragment)
            )
            vm.priceError.value = errors?.price
            vm.minPriceError.value = errors?.lowest ?: errors?.relation
            return errors == null
        }
    }
}
