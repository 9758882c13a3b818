/*
 * Navigation directions for the provider-detail action, which carry one Provider. Each read of
 * `arguments` builds a new Bundle holding the provider under the key "provider".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.payment.Provider
import java.io.Serializable

data class ActionToProviderDetail(val provider: Provider): androidx.navigation.NavDirections {
    override val actionId: Int get() = R.id.action_to_providerDetail

    override val arguments: Bundle get() {
        val result = Bundle()
        // The Parcelable check runs first, so a Provider type that is both Parcelable and
        // Serializable is stored as Parcelable. If it is neither, reading `arguments` throws.
        if (Parcelable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putParcelable("provider", this.provider as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(Provider::class.java)) {
            result.putSerializable("provider", this.provider as Serializable)
        } else {
            throw UnsupportedOperationException(Provider::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
