package unnamed

import android.os.Looper
import backend.BackendServer
import backend.ConfigArea
import backend.EntryArea
import backend.UserArea
import com.ralverex.popchillapp.ui.MainScreenDriver.appAs
import com.ralverex.popchillapp.ui.MainScreenDriver.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The style step's rules: a tap picks a style and a second tap drops it; only the picked ones are
 * saved, and picks under the server's minimum are refused.
 */
@RunWith(RobolectricTestRunner::class)
class StylePickerViewModelTest {

    @Test
    fun onlyThePickedStylesAreSaved() {
        val server = BackendServer.shared
        val viewModel = StylePickerViewModel(appAs(1), ConfigCache(RuntimeEnvironment.getApplication()))
        viewModel.visibleStyles.observeForever { }
        waitUntil { viewModel.styles.value?.size == 3 }

        val (street, minimal, vintage) = viewModel.styles.value!!
        viewModel.selectStyle(street)
        viewModel.selectStyle(vintage)
        viewModel.selectStyle(street)
        viewModel.selectStyle(minimal)
        shadowOf(Looper.getMainLooper()).idle()
        // Under the server's minimum the picks are refused: a message is kept and the step stays.
        val config = server.area<ConfigArea>()
        val minStyles = config.minStyles
        config.minStyles = 3
        viewModel.submitStyles()
        waitUntil { viewModel.message.value != null }
        assertEquals(null, viewModel.isRefreshing.value)
        assertEquals(null, server.area<EntryArea>().pickedStyles[1])
        config.minStyles = 2
        try {
            viewModel.submitStyles()
            waitUntil { viewModel.isRefreshing.value == true }
        } finally {
            config.minStyles = minStyles
        }

        assertEquals(listOf(minimal.id, vintage.id), server.area<EntryArea>().pickedStyles[1]?.sorted())
        // The brands are still to be picked, so the account's next step says so.
        assertEquals("interestBrand", server.area<UserArea>().users.getValue(1).next)
        assertTrue(viewModel.loadState.value == ButtonState.DEFAULT)
    }
}
