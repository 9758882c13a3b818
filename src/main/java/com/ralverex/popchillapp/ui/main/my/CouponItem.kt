package com.ralverex.popchillapp.ui.main.my

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A coupon that points redeem: its title, what it gives, when it can be redeemed, its price in points and its id. */
@Parcelize
data class CouponItem(val title: String, val description: String, val period: String, val points: Int, val id: String) : Parcelable
