/*
 * Handles a returned activity result by reading four optional extras and acting on each. A login
 * success restarts the messaging token and user data loads. A returned product number leads to
 * navigation to the listing screen. Without a product number, the result may instead open a
 * listing or broadcast a product deletion.
 */
package unnamed

import org.greenrobot.eventbus.EventBus
import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.main.views.MainActivity
import kotlinx.coroutines.launch

/**
 * The results of the screens MainActivity starts. target must be a MainActivity, or the cast
 * throws. (Its other callback, for a player's volume, stands in MainActivityResultHandler.2.kt.)
 */
public class MainActivityResultHandler(public val target: Any) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        val activity = target as MainActivity
        // Only RESULT_OK is handled. Missing data or extras fall back to -1 and false.
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            val listingProductNo: Long = if (data != null) data.getLongExtra("listingProductNo", -1L) else -1L
            val loginSuccess: Boolean = if (data != null) data.getBooleanExtra("loginSuccess", false) else false
            val navigateToListing: Boolean = if (data != null) data.getBooleanExtra("navigateToListing", false) else false
            val listingProductDelete: Boolean = if (data != null) data.getBooleanExtra("listingProductDelete", false) else false
            if (loginSuccess) {
                val mainViewModel = activity.mainViewModel
                // The token request is issued directly, while the two user refreshes run in
                // sequence inside one coroutine tied to the view model's lifetime.
                mainViewModel.retrieveSendbirdAccessToken()
                mainViewModel.viewModelScope.launch {
                    mainViewModel.refreshUserInfo()
                    mainViewModel.getUserBadgeInfo()
                }
            }
            // This check is independent of the login branch, so a single result can both refresh
            // user data and navigate.
            if (listingProductNo != -1L) {
                // Settings are emitted only for a logged-in account; navigation below happens
                // either way.
                if (activity.mainViewModel.mainRepository.accountCache.isLoggedIn()) {
                    activity.settingsRepository.emit(activity.mainViewModel.configValue)
                }
                val navController = activity.navHostFragment.navController
                val configValue = activity.mainViewModel.configValue
                NavigationDispatcher.navigate(navController, ListingNavDirections(configValue))
            } else {
                if (navigateToListing) {
                    activity.openListingProduct(listingProductNo)
                    // Returning here skips the deletion check, so navigateToListing takes priority
                    // over listingProductDelete.
                    return
                }
                if (listingProductDelete) {
                    val eventBus = EventBus.getDefault()
                    val event = MessageEvent2(MessageEventType.DeleteProduct)
                    // prepare() runs before posting, so subscribers receive the event already
                    // prepared.
                    event.prepare()
                    eventBus.post(event)
                }
            }
        }
    }
}
