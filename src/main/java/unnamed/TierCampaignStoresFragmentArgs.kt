/*
 * Holds the campaignType navigation argument for a fragment, with "five_stars" as the default.
 * fromBundle rebuilds it from a Bundle, and equality, hashing and toString use only campaignType.
 */
package unnamed

import android.os.Bundle
import androidx.navigation.NavArgs

class TierCampaignStoresFragmentArgs(val campaignType: String = "five_stars") : NavArgs {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing exact classes, not using is, means an instance of a subclass never equals this
        // class.
        if (other == null || this::class.java !== other::class.java) return false
        val that = other as TierCampaignStoresFragmentArgs
        return if (campaignType != that.campaignType) false else true
    }

    override fun hashCode(): Int {
        return campaignType.hashCode()
    }

    override fun toString(): String {
        return ("TierCampaignStoresFragmentArgs("
                + "campaignType=" + campaignType
                + ")")
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TierCampaignStoresFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.setClassLoader(TierCampaignStoresFragmentArgs::class.java.getClassLoader())
            val campaignType: String
            // There are three cases here. A missing key falls back to "five_stars", a key holding
            // null throws IllegalArgumentException, and any other string, such as "gold", is used
            // as given.
            campaignType = if (bundle.containsKey("campaignType")) {
                val constraint = bundle.getString("campaignType")
                if (constraint != null) {
                    constraint
                } else {
                    throw IllegalArgumentException("Argument \"campaignType\" is marked as non-null but was passed a null value.")
                }
            } else {
                "five_stars"
            }
            return TierCampaignStoresFragmentArgs(campaignType)
        }
    }
}
