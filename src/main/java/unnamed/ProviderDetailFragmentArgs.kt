/*
 * Rebuilds navigation arguments from a Bundle that holds a Provider under the key "provider".
 * fromBundle checks for the key, checks that Provider is Parcelable or Serializable, then reads
 * the value and rejects null; each failure path calls a reporting helper and returns null.
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.payment.Provider
import java.io.Serializable

data class ProviderDetailFragmentArgs(
    val provider: Provider
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProviderDetailFragmentArgs? {
            return if (hasBundleKey(
                    bundle,
                    ProviderDetailFragmentArgs::class.java,
                    "provider"
                )
            ) {
                // Reflection check on the Provider class itself, not on the stored value.
                if (!Parcelable::class.java.isAssignableFrom(Provider::class.java) &&
                    !Serializable::class.java.isAssignableFrom(Provider::class.java)
                ) {
                    UnsupportedOperations.throwUnsupported("${Provider::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                    null
                } else {
                    // A stored value that is not a Provider makes this cast throw
                    // ClassCastException.
                    val provider = bundle["provider"] as Provider?
                    if (provider != null) {
                        ProviderDetailFragmentArgs(provider)
                    } else {
                        Preconditions2.fail("Argument \"provider\" is marked as non-null but was passed a null value.")
                        null
                    }
                }
            } else {
                Preconditions2.fail("Required argument \"provider\" is missing and does not have an android:defaultValue")
                // null is reached only if the helper call returns normally.
                null
            }
        }
    }
}
