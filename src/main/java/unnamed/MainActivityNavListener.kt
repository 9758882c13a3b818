package unnamed

import android.os.Bundle
import android.view.View
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
import android.view.WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
import com.ralverex.popchillapp.RalveRexApp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.sendbird.InitState
import com.ralverex.popchillapp.ui.main.views.MainActivity

class MainActivityNavListener(private val activity: MainActivity) : FilterState2.DestinationListener {
    override fun onDestinationChanged(controller: FilterState2, destination: ListItemState, arguments: Bundle?) {
        val contentItemImpl = destination.node
        // Recorded on every destination change, before any other handling.
        activity.selectedTabId = contentItemImpl.id

        // A connect request is queued on the channel list only once chat initialisation has
        // succeeded.
        if (contentItemImpl.id == R.id.sendbird_group_channel_list && RalveRexApp.initStateLiveData.value == InitState.SUCCEEDED) {
            val handler = HandlerWrapper(ChannelListHandler())
            val main = ChatRegistry.getMain(true)
            val callback = ConnectRequestCallback(handler)
            val chatContext = main.core.context
            val request = ConnectRequest(callback)
            chatContext.requestQueue().enqueue(ConnectMode.NORMAL, request)
        }

        // Only these two screens resize the window for the keyboard; every other destination pans.
        if ((contentItemImpl.id == R.id.sendbird_channel_info ||
                    contentItemImpl.id == R.id.createMessageBottomActionFragment)
        ) {

            activity.getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_RESIZE)
        }
        else {
            activity.getWindow().setSoftInputMode(SOFT_INPUT_ADJUST_PAN)
        }

        // Store and primary seller each request a tab, 102 and 100 respectively.
        if (contentItemImpl.id == R.id.storeFragment) {
            activity.onTabRequest(102)
        }

        if (contentItemImpl.id == R.id.primarySellerFragment) {
            activity.onTabRequest(100)
        }

        // True only on the store and group screens, reset to false everywhere else.
        activity.backPressPending = contentItemImpl.id == R.id.storeFragment ||
                contentItemImpl.id == R.id.groupFragment

        // The bottom navigation is visible only on these four screens and hidden on every other
        // one.
        when (contentItemImpl.id) {
            R.id.homeFragment,
            R.id.primaryGroupFragment,
            R.id.primarySellerFragment,
            R.id.storeFragment
                -> {
                activity.binding.bottomNavigation.setVisibility(View.VISIBLE)
            }
            else -> {
                activity.binding.bottomNavigation.setVisibility(View.GONE)
            }
        }
    }
}
