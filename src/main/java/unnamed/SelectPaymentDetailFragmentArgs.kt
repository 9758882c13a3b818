/*
 * Navigation arguments for a payment detail screen: a required title and an optional array of
 * payment data. Equality and hashing compare the array by content. fromBundle rebuilds the
 * arguments from a bundle and rejects a missing or null title.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.checkout.PaymentData
import java.util.Arrays

class SelectPaymentDetailFragmentArgs(
  val title: String,
  val `data`: Array<PaymentData>?
) : NavArgs {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || this::class != other::class) return false
    other as SelectPaymentDetailFragmentArgs

    if (title != other.title) return false
    if (!data.contentEquals(other.data)) return false

    return true
  }

  /**
   * Hashing the array by content keeps hashCode consistent with equals, and a null array hashes as
   * 0.
   */
  override fun hashCode(): Int = 31 * title.hashCode() + (data?.let { it.contentHashCode() } ?:
      0)

  override fun toString(): String = "SelectPaymentDetailFragmentArgs(title=$title, data=${Arrays.toString(data)})"

  companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): SelectPaymentDetailFragmentArgs {
      // Setting the class loader lets the bundle unparcel PaymentData objects.
      bundle.classLoader = SelectPaymentDetailFragmentArgs::class.java.getClassLoader()
      val __title : String?
      if (bundle.containsKey("title")) {
        __title = bundle.getString("title")
        if (__title == null) {
          throw IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"title\" is missing and does not have an android:defaultValue")
      }
      val __data : Array<PaymentData>?
      if (bundle.containsKey("data")) {
        val dataBundleData = bundle.getParcelableArray("data")
        __data = if (dataBundleData != null) {
          // Each element is cast to PaymentData, so a bundle holding other parcelables throws
          // ClassCastException.
          Array(dataBundleData.size) { i -> dataBundleData[i] as PaymentData }
        }
        else null
      } else {
        // A missing data key yields null rather than an error, unlike a missing title.
        __data = null
      }
      return SelectPaymentDetailFragmentArgs(__title,
          __data)
    }
  }
}
