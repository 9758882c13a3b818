/*
 * Builds NotificationComposeViewModel on a SavedStateHandle, with a NotificationApi2 that throws
 * if called and an AuthSessionManager on fresh caches and an in-memory Room database. It then
 * checks the tab index stored under notification_tab_index. Both a saved index and a selected one
 * are kept to the two tabs, 0 and 1. A selection is written back to the handle, so the next view
 * model on the same handle starts from it.
 */
package unnamed

import android.app.Application
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import com.ralverex.popchillapp.database.RalveRexDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The notification list's tab: kept within the two tabs, and restored from the saved state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class NotificationComposeViewModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()

    private fun viewModel(state: SavedStateHandle) = NotificationComposeViewModel(
        state,
        NotificationRepository(object : NotificationApi2 {
            // The tab checks never load notifications, so any call fails the test at once.
            override suspend fun getNotifications(type: String, page: Int, limit: Int) = throw UnsupportedOperationException()
        }),
        AuthSessionManager(
            ConfigCache(context), AccountCache(context), AccessTokenStore(context),
            Room.inMemoryDatabaseBuilder(context, RalveRexDatabase::class.java).build(),
        ),
    )

    @Test
    fun theTabIsKeptWithinTheTwoTabsAndSurvivesRecreation() {
        val state = SavedStateHandle(mapOf("notification_tab_index" to 7))
        // A saved 7 comes out as 1, the last tab.
        assertEquals(1, viewModel(state).notificationTabState.value.selectedTabIndex)
        val vm = viewModel(state)
        // -2 is brought up to 0.
        vm.selectTab(-2)
        assertEquals(0, vm.notificationTabState.value.selectedTabIndex)
        // A new view model on the same handle starts at 0, so selectTab stored the clamped value,
        // not -2, in the state.
        assertEquals(0, viewModel(state).notificationTabState.value.selectedTabIndex)
    }
}
