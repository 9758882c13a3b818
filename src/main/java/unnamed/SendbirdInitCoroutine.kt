/*
 * Initializes SendbirdUIKit each time the view model emits a token and user pair, collecting only
 * while the activity is at least STARTED.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ralverex.popchillapp.ui.main.views.MainActivity
import com.sendbird.uikit.SendbirdUIKit
import kotlinx.coroutines.flow.collectLatest

suspend fun MainActivity.sendbirdInit() {
    mainViewModel.initSendbirdEssentials
        .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
        .collectLatest { (token, user) ->
            AppLogger.d("Sendbird - init w/ user: $user")
            // Locking the class object serializes these init calls against any other code holding
            // the same lock.
            synchronized(SendbirdUIKit::class.java) {
                SendbirdUIKit.init(SendbirdUIKitAdvancedTheme(token, user), applicationContext)
            }
        }
}
