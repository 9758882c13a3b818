/*
 * Holds a set of per-screen boolean flags plus two nested order statuses, read from JSON through
 * the @Json key names and passed between Android components as a Parcelable. writeToParcel
 * flattens every flag as an int, with 1 for true and 0 for false, and hands the two NewOrderStatus
 * values to their own writeToParcel at their position in the stream. CREATOR reads the same
 * sequence back through the constructor. The write order and the read order must match field by
 * field. myHasNew is not written, because the constructor derives it again from the restored
 * fields.
 */
package com.ralverex.popchillapp.data.models.user

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass
import com.squareup.moshi.Json

/**
 * Every property is non-null and has no default, so the generated Moshi adapter rejects JSON that
 * omits any of these keys or sets one to null.
 */
@JsonClass(generateAdapter = true)
data class New(
    @Json(name = "index")
    val index: Boolean,
    @Json(name = "explore")
    val explore: Boolean,
    @Json(name = "upload")
    val upload: Boolean,
    @Json(name = "badge")
    val badge: Boolean,

    @Json(name = "bargain")
    val bargain: Boolean,
    @Json(name = "my_product")
    val myProduct: Boolean,
    @Json(name = "coupon")
    val coupon: Boolean,
    @Json(name = "product_save")
    val productSave: Boolean,
    @Json(name = "my_purchase")
    val myPurchase: NewOrderStatus,
    @Json(name = "my_selling")
    val mySelling: NewOrderStatus,

    @Json(name = "contact_us")
    val contactUs: Boolean,
    @Json(name = "about_ralverex")
    val aboutRalverex: Boolean,
    @Json(name = "event_registration")
    val eventRegistration: Boolean,
    @Json(name = "help_center")
    val helpCenter: Boolean,

    @Json(name = "my_wallet")
    val myWallet: Boolean,
    @Json(name = "my_remittance")
    val myRemittance: Boolean,
    @Json(name = "coupon_management")
    val couponManagement: Boolean,
    @Json(name = "create_coupon")
    val createCoupon: Boolean,

    @Json(name = "auto_price_reduction")
    val autoPriceReduction: Boolean,
    @Json(name = "order_payout")
    val orderPayout: Boolean,
    @Json(name = "payment_gateway")
    val paymentGateway: Boolean,

    @Json(name = "following")
    val following: Boolean,
    @Json(name = "my_store")
    val myStore: Boolean,
    @Json(name = "my_sp_level")
    val mySpLevel: Boolean,
    @Json(name = "my_sp_progress")
    val mySpProgress: Boolean,
    @Json(name = "my_point")
    val myPoints: Boolean,
) : Parcelable {
    // Body property, so it is recomputed on every construction, including from a parcel, and is
    // left out of equals, hashCode, copy and toString. Flags such as index, explore, upload,
    // badge, aboutRalverex, following, myStore, mySpLevel and mySpProgress do not count. With only
    // aboutRalverex and following true, it is false.
    val myHasNew: Boolean = bargain || myProduct || coupon || productSave ||
            myPurchase.hasNew || mySelling.hasNew || contactUs || eventRegistration ||
            helpCenter || myWallet || myRemittance || couponManagement ||
            createCoupon || autoPriceReduction || orderPayout || paymentGateway || myPoints

    // Returns 0 because nothing written here is a file descriptor or other special content.
    override fun describeContents() = 0

    // Writes 24 ints and the two nested statuses, in constructor order. Adding, removing or
    // reordering a field needs the same change in createFromParcel, or every later value shifts
    // one slot and is read into the wrong flag.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (index) 1 else 0)
        dest.writeInt(if (explore) 1 else 0)
        dest.writeInt(if (upload) 1 else 0)
        dest.writeInt(if (badge) 1 else 0)
        dest.writeInt(if (bargain) 1 else 0)
        dest.writeInt(if (myProduct) 1 else 0)
        dest.writeInt(if (coupon) 1 else 0)
        dest.writeInt(if (productSave) 1 else 0)
        // The nested statuses go in inline, with no class name or null marker. The reader must
        // therefore call NewOrderStatus.CREATOR directly at exactly this point, after productSave
        // and before contactUs.
        myPurchase.writeToParcel(dest, flags)
        mySelling.writeToParcel(dest, flags)
        dest.writeInt(if (contactUs) 1 else 0)
        dest.writeInt(if (aboutRalverex) 1 else 0)
        dest.writeInt(if (eventRegistration) 1 else 0)
        dest.writeInt(if (helpCenter) 1 else 0)
        dest.writeInt(if (myWallet) 1 else 0)
        dest.writeInt(if (myRemittance) 1 else 0)
        dest.writeInt(if (couponManagement) 1 else 0)
        dest.writeInt(if (createCoupon) 1 else 0)
        dest.writeInt(if (autoPriceReduction) 1 else 0)
        dest.writeInt(if (orderPayout) 1 else 0)
        dest.writeInt(if (paymentGateway) 1 else 0)
        dest.writeInt(if (following) 1 else 0)
        dest.writeInt(if (myStore) 1 else 0)
        dest.writeInt(if (mySpLevel) 1 else 0)
        dest.writeInt(if (mySpProgress) 1 else 0)
        dest.writeInt(if (myPoints) 1 else 0)
    }

    // Naming the companion CREATOR makes it the static CREATOR field that Android's Parcel code
    // looks up when it rebuilds a New.
    companion object CREATOR : Parcelable.Creator<New> {
        override fun createFromParcel(parcel: Parcel): New {
            // Kotlin evaluates named arguments in the order they are written at the call site, so
            // this list order sets the read order. It must mirror writeToParcel even though names
            // are given. Any nonzero int reads as true, so a stored 1 restores true and 0 restores
            // false.
            return New(
                index = parcel.readInt() != 0,
                explore = parcel.readInt() != 0,
                upload = parcel.readInt() != 0,
                badge = parcel.readInt() != 0,
                bargain = parcel.readInt() != 0,
                myProduct = parcel.readInt() != 0,
                coupon = parcel.readInt() != 0,
                productSave = parcel.readInt() != 0,
                myPurchase = NewOrderStatus.CREATOR.createFromParcel(parcel),
                mySelling = NewOrderStatus.CREATOR.createFromParcel(parcel),
                contactUs = parcel.readInt() != 0,
                aboutRalverex = parcel.readInt() != 0,
                eventRegistration = parcel.readInt() != 0,
                helpCenter = parcel.readInt() != 0,
                myWallet = parcel.readInt() != 0,
                myRemittance = parcel.readInt() != 0,
                couponManagement = parcel.readInt() != 0,
                createCoupon = parcel.readInt() != 0,
                autoPriceReduction = parcel.readInt() != 0,
                orderPayout = parcel.readInt() != 0,
                paymentGateway = parcel.readInt() != 0,
                following = parcel.readInt() != 0,
                myStore = parcel.readInt() != 0,
                mySpLevel = parcel.readInt() != 0,
                mySpProgress = parcel.readInt() != 0,
                myPoints = parcel.readInt() != 0,
            )
        }

        /**
         * Gives a typed array of the requested size with every slot null, for Parcel to fill when
         * reading arrays of New.
         */
        override fun newArray(size: Int): Array<New?> = arrayOfNulls(size)
    }
}
