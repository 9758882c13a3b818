package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralverex.popchillapp.ui.main.views.MainActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.sendbirdInit() {
    // Collection stops below STARTED and resumes on return. collectLatest drops an unfinished
    // block when a newer session arrives.
    viewModel.sendbirdSession
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collectLatest { (token, user) ->
            DebugLog.log("Sendbird - init w/ user: $user")
            // Locking the class object keeps builds from overlapping, even across collectors.
            synchronized(SBUResourcesManager::class.java) {
                SBUResourcesManager.build(
                    SdkModuleInitParams(),
                    SendbirdUIKitAdvancedTheme(token, user),
                    SendbirdEventListener(applicationContext, "YOUR_SENDBIRD_APP_ID"),
                    applicationContext
                )
            }
        }
}
