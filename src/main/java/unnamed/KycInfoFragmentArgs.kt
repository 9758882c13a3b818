/*
 * Reads the KYC info page's one required argument, a parcelable KycInfo under the key "kycInfo",
 * out of a navigation bundle.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs
import com.ralverex.popchillapp.data.models.kyc.KycInfo

/** The KYC info page's argument, as KycInfoNavAction puts it. */
data class KycInfoFragmentArgs(val kycInfo: KycInfo) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): KycInfoFragmentArgs {
            // Set before getParcelable so the bundle can find the KycInfo class when it unparcels
            // the value.
            bundle.classLoader = KycInfoFragmentArgs::class.java.classLoader
            // A missing key throws IllegalArgumentException here, and a key holding null throws
            // one on the next line.
            val kycInfo = if (bundle.containsKey("kycInfo")) bundle.getParcelable<KycInfo>("kycInfo")
                else throw IllegalArgumentException("Required argument \"kycInfo\" is missing and does not have an android:defaultValue")
            return KycInfoFragmentArgs(kycInfo ?: throw IllegalArgumentException("Argument \"kycInfo\" is marked as non-null but was passed a null value."))
        }
    }
}
