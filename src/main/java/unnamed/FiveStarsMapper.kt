package unnamed

import com.ralverex.popchillapp.data.models.user.tier.TierCampaignFiveStars

/** Maps the five-stars campaign to its store groups, in the order of BoutiqueStoreMapper's. */
class FiveStarsMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        val campaign = value as TierCampaignFiveStars
        return listOf(
            campaign.flagshipStore, campaign.selectedStore, campaign.eliteStore,
            campaign.certifiedSeller, campaign.specialSeller
        )
    }
}
