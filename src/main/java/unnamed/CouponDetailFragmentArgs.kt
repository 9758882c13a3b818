/*
 * Holds the single required navigation argument, a CouponTicket, and rebuilds it from a Bundle.
 * fromBundle checks that the key is present, that the type can travel in a Bundle and that the
 * stored value is non-null. It throws a distinct exception for each failure.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.coupon.CouponTicket
import java.io.Serializable

data class CouponDetailFragmentArgs(
    val ticket: CouponTicket
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CouponDetailFragmentArgs {
            // The class loader is set before reading so that a Parcelable ticket can be
            // unmarshalled with the app's classes.
            bundle.setClassLoader(CouponDetailFragmentArgs::class.java.classLoader)

            return CouponDetailFragmentArgs(
                if (bundle.containsKey("ticket")) {
                    // The type is accepted only if it is Parcelable or Serializable; either way
                    // the value is read through the generic Bundle.get.
                    if (Parcelable::class.java.isAssignableFrom(CouponTicket::class.java) || Serializable::class.java.isAssignableFrom(
                            CouponTicket::class.java
                        )
                    ) {
                        // A key that is present but holds null is rejected rather than giving a
                        // null ticket. A value of another type fails the cast with
                        // ClassCastException.
                        bundle.get("ticket") as CouponTicket?
                            ?: throw IllegalArgumentException("Argument \"ticket\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            CouponTicket::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    // A missing key fails here because the argument has no default to fall back
                    // on.
                    throw IllegalArgumentException("Required argument \"ticket\" is missing and does not have an android:defaultValue")
                }
            )
        }
    }
}
