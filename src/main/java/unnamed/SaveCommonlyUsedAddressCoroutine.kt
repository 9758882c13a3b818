/*
 * Saves a delivery address as JSON in private shared preferences, under a key built from the
 * address type and tag. Nothing is saved when context is null.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.checkout.MyAddress

suspend fun ConfigCache.putCommonlyUsedAddress(addressType: Int, addressTag: String, deliveryAddress: MyAddress) {
    /** Save based on address type and address tag */
    context?.getSharedPreferences("SHARED_PREF_KEY_CONFIG", Context.MODE_PRIVATE)?.apply {
        val editor = this.edit()
        editor.putString(
            "KEY_CONFIG_COMMONLY_USED_ADDRESS_" + addressType + " _" + addressTag, GsonSerializer().toJson(deliveryAddress))
        editor.apply()
    }
}
