/*
 * Reads the coupon list and a position from the arguments and shows that one coupon's title,
 * description, period and price in points.
 */
package com.ralverex.popchillapp.ui.main.my

import android.os.Build
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ralverex.popchillapp.R
import unnamed.BaseScreenFragment

/** One coupon that points redeem: the one at "position" of the "couponList" argument. */
class RedeemDetailFragment : BaseScreenFragment("兌換詳情") {

    @Composable
    override fun Content() {
        // requireArguments throws if the fragment was opened without an argument bundle.
        val args = requireArguments()
        // API 33 added a typed getParcelableArrayList; older versions fall back to the deprecated
        // untyped call.
        val coupons = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelableArrayList("couponList", CouponItem::class.java)
            else @Suppress("DEPRECATION") args.getParcelableArrayList("couponList")
        // A missing list or an out-of-range position returns early, so nothing is drawn. A missing
        // "position" reads as 0, and position 3 in a two-coupon list gives an empty screen.
        val coupon = coupons?.getOrNull(args.getInt("position")) ?: return
        Column(modifier = Modifier.padding(dimensionResource(R.dimen.default_spacing))) {
            Text(coupon.title, style = MaterialTheme.typography.titleLarge)
            Text(coupon.description)
            Text(coupon.period)
            Text(stringResource(R.string.points_price, coupon.points))
        }
    }
}
