/*
 * Collects the tab list for as long as the calling coroutine runs, toggling the drop-down on each
 * emission.
 */
package homeui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.asFlow
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.home.NewHomeFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The drop-down of all tabs shows only while there are tabs to list. */
class CapacityUpdateJob(private val fragment: NewHomeFragment, continuation: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A null or empty list hides the button; a missing view or button, e.g. after the
        // fragment's view is destroyed, is skipped.
        fragment.homeViewModel.tabConfigs.asFlow().collect { tabs ->
            fragment.view?.findViewById<View>(R.id.drop_down_button)?.isVisible = !tabs.isNullOrEmpty()
        }
    }
}
