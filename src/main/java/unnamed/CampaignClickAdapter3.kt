/*
 * Lets a (Campaign, Int) lambda be passed as a class instance; invoke forwards both arguments
 * unchanged.
 */
package unnamed

import com.ralverex.popchillapp.data.models.app.Campaign

class CampaignClickAdapter(val onClick: (Campaign, Int) -> Unit) : (Campaign, Int) -> Unit {

    override fun invoke(campaign: Campaign, position: Int) {
        onClick(campaign, position)
    }
}
