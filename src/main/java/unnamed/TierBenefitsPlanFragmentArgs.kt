/*
 * Navigation arguments carrying one selected tier code, rebuilt from a Bundle. A missing key gives
 * the empty-string default. A key present with a null value is rejected with
 * IllegalArgumentException.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

data class TierBenefitsPlanFragmentArgs(
    val selectedTierCode: String = "",
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TierBenefitsPlanFragmentArgs {
            // The bundle's class loader is set to this class's loader before any values are read.
            bundle.classLoader = TierBenefitsPlanFragmentArgs::class.java.classLoader
            val __selectedTierCode: String = if (bundle.containsKey("selectedTierCode")) {
                val selectedTierCode = bundle.getString("selectedTierCode")
                    ?: throw IllegalArgumentException(
                        "Argument \"selectedTierCode\" is marked as non-null but was passed a null value.",
                    )
                selectedTierCode
            } else {
                ""
            }
            return TierBenefitsPlanFragmentArgs(__selectedTierCode)
        }
    }
}
