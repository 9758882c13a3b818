package unnamed

import androidx.compose.runtime.MutableState as MutableState3

import com.ralverex.popchillapp.ui.bargain.view.BargainSettingListFragment
import java.util.Date

fun updateBargainSetting(
    date: MutableState3<Date?>,
    screen: BargainSettingListFragment,
) {
    // With no date selected, nothing is flagged and the screen stays open.
    date.value
        ?: return
    // This must run before popBack so the flag lands on the entry that is shown after the pop.
    FragmentScope.findNavController(screen).previousEntry()?.savedState()?.put(true, "KEY_BARGAIN_SETTING_UPDATE")
    FragmentScope
        .findNavController(screen)
        .popBack()
}
