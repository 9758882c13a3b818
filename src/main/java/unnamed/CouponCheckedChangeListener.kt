package unnamed

import android.widget.CompoundButton
import com.ralverex.popchillapp.ui.search.products.filter.FilterFragment

/** The coupon switch of the filter sheet: on keeps only products with a coupon (1), off all (0). */
class CouponCheckedChangeListener(private val fragment: FilterFragment) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        fragment.viewModel.setToggleHasCouponIds(setOf(if (checked) 1 else 0))
    }
}
