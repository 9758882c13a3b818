/*
 * When the date is set, tells the previous screen that a bargain setting was updated and navigates
 * back. A null date does nothing.
 */
package unnamed

import androidx.compose.runtime.MutableState

import androidx.navigation.fragment.NavHostFragment
import com.ralverex.popchillapp.ui.bargain.view.BargainSettingListFragment
import java.util.Date

fun updateBargainSetting(
    date: MutableState<Date?>,
    screen: BargainSettingListFragment,
) {
    date.value
        ?: return
    // The flag must be written before popping, because after the pop the previous entry is a
    // different screen.
    NavHostFragment.findNavController(screen).previousBackStackEntry?.savedStateHandle?.set("KEY_BARGAIN_SETTING_UPDATE", true)
    NavHostFragment
        .findNavController(screen)
        .popBackStack()
}
