/*
 * Builds a SellerListingViewModel on an AuthSessionManager made of real caches and an in-memory
 * Room database, then checks that while pendingGuard's flag is set a request for DEFAULT does not
 * replace LOADING, and that after reset it does.
 */
package unnamed

import android.app.Application
import androidx.room.Room
import com.ralverex.popchillapp.database.RalveRexDatabase
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The log-in form's rule: while a log-in runs, its button stays busy whatever else asks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SellerListingViewModelTest {

    private val context: Application = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries keeps Room from rejecting queries made on the test's own thread.
     */
    private val session = AuthSessionManager(
        ConfigCache(context), AccountCache(context), AccessTokenStore(context),
        Room.inMemoryDatabaseBuilder(context, RalveRexDatabase::class.java).allowMainThreadQueries().build(),
    )

    @Test
    fun aRunningLogInKeepsTheButtonBusy() {
        val viewModel = SellerListingViewModel(session)
        // The button starts DISABLED.
        assertEquals(ButtonState.DISABLED, viewModel._buttonState.value)

        // Setting the flag directly plays the part of a log-in in progress.
        viewModel.pendingGuard.flag.set(true)
        viewModel.updateButtonState(ButtonState.LOADING)
        viewModel.updateButtonState(ButtonState.DEFAULT)
        assertEquals(ButtonState.LOADING, viewModel._buttonState.value)

        // reset clears the guard, after which DEFAULT is accepted.
        viewModel.pendingGuard.reset()
        viewModel.updateButtonState(ButtonState.DEFAULT)
        assertEquals(ButtonState.DEFAULT, viewModel._buttonState.value)
    }
}
