/*
 * Navigation directions to actionToKycInfo that carry one KycInfo. arguments builds a fresh Bundle
 * on each read and stores the value under "kycInfo".
 */
package unnamed

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections

import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.kyc.KycInfo

import java.io.Serializable

data class KycInfoNavAction(val kycInfo: KycInfo) : NavDirections {
    override val actionId: Int
        get() = R.id.actionToKycInfo
    override val arguments: Bundle
        get() = Bundle().apply {
            // Parcelable is tried first, so a type implementing both goes in as Parcelable; with
            // neither, the else branch passes throwUnsupported a message naming the class.
            if (Parcelable::class.java.isAssignableFrom(KycInfo::class.java)) {
                this.putParcelable("kycInfo", this@KycInfoNavAction.kycInfo as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(KycInfo::class.java)) {
                this.putSerializable("kycInfo", this@KycInfoNavAction.kycInfo as Serializable)
            } else {
                UnsupportedOperations.throwUnsupported("${KycInfo::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
        }

    override fun toString(): String = "ActionToKycInfo(kycInfo=" + kycInfo + ")"
}
