/*
 * Receives the AppsFlyer SDK's deep link callback and turns a found link into an Event posted on
 * RalveRexApp.eventLiveData. On FOUND it sets RalveRexApp.conversionHandled and logs whether the
 * link was deferred. It then posts an Event built from deep_link_value, or null when that value is
 * missing. With no deep_link_value, a host parameter equal to the fixed marketplace host leads to
 * a second post built from the link parameter. NOT_FOUND and error statuses only write to the log.
 */
package unnamed

import com.appsflyer.deeplink.DeepLink
import com.appsflyer.deeplink.DeepLinkListener
import com.appsflyer.deeplink.DeepLinkResult
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.Event

class AppsFlyerDeepLinkHandler : DeepLinkListener {

    // Trigger Deep Linking Callback using AppsFlyer SDK
    override fun onDeepLinking(deepLinkResult: DeepLinkResult) {
        val topLevelParameterLiveData = RalveRexApp.initStateLiveData
        when (deepLinkResult.status) {
            DeepLinkResult.Status.FOUND -> {
                AppLogger.v("Deep link found")
                // Set before any of the link data is read, so it stays true even when the later
                // steps post nothing or fail.
                RalveRexApp.conversionHandled = true
                var deepLinkObj: DeepLink? = deepLinkResult.deepLink

                try {
                    AppLogger.v("The DeepLink data is: $deepLinkObj")
                } catch (e: Exception) {
                    AppLogger.v("DeepLink data came back null")
                    return
                }

                // An example for using is_deferred
                if (deepLinkObj!!.isDeferred == true) {
                    AppLogger.v("This is a deferred deep link")
                } else {
                    AppLogger.v("This is a direct deep link")
                }

                // An example for using deep_link_value
                try {
                    val linkData = deepLinkObj.deepLinkValue
                    var linkValue = linkData
                    // Posts null when there is no deep_link_value, so observers see the previous
                    // Event replaced by null before any fallback below runs.
                    RalveRexApp.eventLiveData.postValue(
                        if (linkValue != null) {
                            Event(linkData!!)
                        } else {
                            null
                        }
                    )
                    // Fallback: only an exact match with the marketplace host reads the link
                    // parameter; any other host, or a null one, posts nothing more.
                    if(linkValue == null) {
                        linkValue = deepLinkObj!!.getStringValue("host")
                        if(linkValue == "www.marketplace.example") {
                            linkValue = deepLinkObj!!.getStringValue("link")
                            RalveRexApp.eventLiveData.postValue(
                                if (linkValue != null) {
                                    Event(linkValue)
                                } else {
                                    null
                                }
                            )
                        }
                    }

                    // Logs linkData, the original deep_link_value, so a link taken from the
                    // fallback never appears here; a missing value is logged as the text null.
                    AppLogger.v("The DeepLink will route to: $linkData")
                } catch (e: Exception) {
                    AppLogger.v("There's been an error: $e")
                }
            }
            DeepLinkResult.Status.NOT_FOUND -> AppLogger.v("Deep link not found")
            else -> {
                val error = deepLinkResult.error
                AppLogger.v("There was an error getting Deep Link data: $error")
                return
            }
        }
    }
}
