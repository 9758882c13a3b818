/*
 * Handles a campaign banner click on the chat controller's fragment. It logs the click to
 * analytics, then either opens the campaign link in a browser or routes it as a deep link.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

import com.ralverex.popchillapp.data.models.app.Campaign
import java.net.URLDecoder

class CampaignClickAdapter2(arity: Int, receiver: Any?, owner: Class<*>, name: String, signature: String, flags: Int) : CameraPropertyFunction(arity, receiver, owner, name, signature, flags), TriFunction<Boolean, Campaign, Int, Unit> {

    override fun invoke(openInBrowser: Boolean, campaign: Campaign, index: Int) {
        // The bound receiver must be a ChatController, or this cast throws.
        val controller = this.receiver as ChatController
        val fragment = controller.fragment
        AnalyticsLogger2.logProductBlockClick(
            "event_banner",
            index.toString(),
            campaign.id.toString(),
            null
        )
        val link = campaign.link

        if (openInBrowser) {
            BrowserLauncher.open(fragment, link)
        } else if (link.startsWith("appslink://web/")) {
            val webviewLink = URLDecoder.decode(link.substring(15), "UTF-8")
            routeDeepLink(fragment, webviewLink, MySettingsLambda(controller, 1), DispatchingLambda2(0, controller, webviewLink))
        } else {
            routeDeepLink(fragment, link, ClickActionCallback(controller, 1), SelectedTabProvider(0, controller, link))
        }
    }
}
