/*
 * Builds the quick-sale page from three view model state flows: a message, the current discount
 * and a saving flag. A disposable effect watches the current back stack entry's saved state for a
 * discount picked on the setting list. It clears that key and sends the value with setupQuickSale.
 * The discount row opens that list and is disabled while saving is true.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.ui.user.views.MyQuickSaleFragment

/**
 * The quick-sale page: the lowest discount set for the user's products (its row opens the list of
 * settings) and the server's message once one is set. The discount picked in the list comes back
 * under "quick sale setting" and is sent.
 */
@Composable
fun QuickSaleContent(fragment: MyQuickSaleFragment) {
    val viewModel = fragment.viewModel
    val message by viewModel.firstStateFlow.collectAsState()
    val discount by viewModel.secondStateFlow.collectAsState()
    val saving by viewModel.thirdStateFlow.collectAsState()
    val navController = fragment.findNavController()
    DisposableEffect(Unit) {
        // The setting list writes its choice into the saved state of the entry shown when this
        // page is composed, so the handle comes from that entry. With no current entry, nothing is
        // observed.
        val handle = navController.currentBackStackEntry?.savedStateHandle
        val picked = handle?.getLiveData<Int?>("quick sale setting")
        // The key is set back to null before the value is sent. LiveData replays its last value to
        // an observer that attaches again, and the null keeps the same discount from being sent
        // twice.
        val observer = Observer<Int?> { if (it != null) { handle?.set("quick sale setting", null); viewModel.setupQuickSale(it) } }
        picked?.observe(fragment.viewLifecycleOwner, observer)
        onDispose { picked?.removeObserver(observer) }
    }
    // A discount that matches no option, such as null before it loads, falls back to the first
    // option. An empty option list would make first() throw here.
    val setting = ConstantLists.quickSaleOptions.firstOrNull { it.discount == discount } ?: ConstantLists.quickSaleOptions.first()
    Column(Modifier.fillMaxWidth()) {
        Text(stringResource(R.string.quick_sale_title), Modifier.clickable { navController.navigateUp() }.padding(16.dp))
        Text(
            "${stringResource(R.string.quick_sale_lowest_discount)}  ${setting.name}",
            Modifier.fillMaxWidth().clickable(enabled = saving != true) {
                navController.navigate(R.id.action_myQuickSaleFragment_to_quickSaleSettingListFragment)
            }.padding(16.dp),
        )
        message?.let { Text(it, Modifier.padding(16.dp)) }
    }
}
