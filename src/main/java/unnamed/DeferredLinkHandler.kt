package unnamed

import com.facebook.applinks.AppLinkData
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.data.models.Event

/**
 * Routes a deferred app link (from an ad install) like a deep link: its target URL is posted to
 * RalveRexApp.eventLiveData. No link posts nothing.
 */
class DeferredLinkHandler : AppLinkData.CompletionHandler {
    override fun onDeferredAppLinkDataFetched(appLinkData: AppLinkData?) {
        val targetUri = appLinkData?.targetUri ?: return
        AppLogger.debug("Deferred app link: $targetUri")
        RalveRexApp.eventLiveData.postValue(Event(targetUri.toString()))
    }
}
