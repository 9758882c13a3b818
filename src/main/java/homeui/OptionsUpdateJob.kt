package homeui

import androidx.lifecycle.asFlow
import com.ralverex.popchillapp.ui.home.NewHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** When the server no longer accepts the signed-in session, the home sends the user to sign in. */
class OptionsUpdateJob(private val fragment: NewHomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.sessionExpired.asFlow().collect { expired ->
            if (expired) fragment.navigateToEntry()
        }
    }
}
