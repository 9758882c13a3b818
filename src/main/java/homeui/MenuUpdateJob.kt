package homeui

import com.ralverex.popchillapp.ui.home.NewHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Each badge event of the main screen reloads the sections of the home's tabs. */
class MenuUpdateJob(private val fragment: NewHomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.sharedViewModel.badgeFlow.collect {
            fragment.homeViewModel.refreshFlag.value += 1
        }
    }
}
