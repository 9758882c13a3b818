/*
 * Wraps an already inflated coupon filter bar, whose root is a LinearLayout, and looks up its
 * coupon list and apply button once, when bound.
 */
package unnamed

import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/** Binding of layout_coupon_filter_bar, included in fragment_common_product_list: the bar, its chips and its clear button. */
class LayoutCouponFilterBarBinding private constructor(private val rootView: LinearLayout) : ViewBinding {
    /**
     * The root itself, exposed under a second name.
     */
    val layoutOptions: LinearLayout = rootView
    val couponList: RecyclerView = rootView.findViewById(R.id.coupon_list)
    val applyButton: Button = rootView.findViewById(R.id.apply_button)

    override fun getRoot(): View = rootView

    companion object {
        /**
         * The view passed must be the bar's LinearLayout root, or the cast throws.
         */
        fun bind(view: View) = LayoutCouponFilterBarBinding(view as LinearLayout)
    }
}
