/*
 * Removes a campaign, matched by adId, from the JSON campaign list stored in the config
 * SharedPreferences, and writes the shortened list back.
 */
package unnamed

import android.content.Context
import androidx.core.content.edit
import com.ralverex.popchillapp.data.models.app.InterstitialCampaign
import com.ralverex.popchillapp.data.models.app.InterstitialCampaigns

fun ConfigCache.removeInterstitialCampaign(campaign: InterstitialCampaign) {
    val sharedPref = context?.getSharedPreferences(
        "SHARED_PREF_KEY_CONFIG",
        Context.MODE_PRIVATE
    )

    val json = sharedPref?.getString("KEY_CONFIG_INTERSTITIAL_CAMPAIGN", "")
    // A missing context, no stored value or an empty string all leave storage untouched.
    if (json.isNullOrEmpty()) {
        return
    }

    val interstitialCampaigns = GsonSerializer().fromJson<InterstitialCampaigns>(
        InterstitialCampaigns::class.java,
        json
    )
    val campaigns = interstitialCampaigns.campaigns.toMutableList()
    var index = -1
    // Only one entry is removed, even if several entries share the adId.
    campaigns.forEach {
        if (it.adId == campaign.adId) {
            index = campaigns.indexOf(it)
        }
    }

    // An unknown adId changes nothing in storage.
    if (index == -1) {
        return
    }

    campaigns.removeAt(index)
    sharedPref?.edit {
        putString(
            "KEY_CONFIG_INTERSTITIAL_CAMPAIGN",
            GsonSerializer().toJson(InterstitialCampaigns(campaigns))
        )
    }
}
