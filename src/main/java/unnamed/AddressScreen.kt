/*
 * Composable that connects the checkout address view model to the screen. On first composition it
 * clears the old list, then loads city areas and address info from the passed arguments. It then
 * forwards the view model's editing-address, error and label streams to the callbacks in actions.
 * Pending messages are shown through actions and then cleared, and user events from AddressContent
 * are routed back to view model methods.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.ralverex.popchillapp.data.models.checkout.MyAddress

import org.koin.androidx.compose.koinViewModel

@Composable
fun AddressScreen(
    address: MyAddress?,
    isDelivery: Boolean,
    isEditMode: Boolean,
    isTaiwanCrossTrade: Boolean,
    saveUserAddress: Boolean,
    cityAreaList: List<CityArea>,
    userReceivingId: String?,
    actions: AddressActions,
    viewModel: CheckoutAddressViewModel = koinViewModel(),
    modifier: Modifier = Modifier
) {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val message by viewModel.message.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Keyed on Unit, so these calls run once while the screen stays in composition; new argument
    // values on recomposition do not trigger a reload.
    LaunchedEffect(Unit) {
        viewModel.clearAddressList()
        viewModel.getCityAreaList(cityAreaList)
        viewModel.fetchAddressInfo(
            address = address,
            isDelivery = isDelivery,
            isEditMode = isEditMode,
            isTaiwanCrossTrade = isTaiwanCrossTrade,
            userReceivingId = userReceivingId,
            cityAreaList = cityAreaList,
            saveUserAddress = saveUserAddress
        )
    }
    // Each stream gets its own effect because collect suspends until the effect is cancelled;
    // collecting them in one coroutine would leave the later streams unread.
    LaunchedEffect(Unit) {
        viewModel.editingAddress.collect { actions.getEditingAddressFromServer(it) }
    }
    LaunchedEffect(Unit) {
        viewModel.errorMessage.collect { actions.showErrorMessage(it) }
    }
    LaunchedEffect(Unit) {
        viewModel.labelResult.collect { actions.getLabelResult(it) }
    }
    // Re-runs whenever message changes; an empty message shows nothing, and clearing after showing
    // lets the same text trigger the effect again later.
    LaunchedEffect(message) {
        if (message.isNotEmpty()) {
            actions.showMessage(message)
            viewModel.clearMessage()
        }
    }
    AddressContent(
        state,
        { viewModel.deleteAddressFromHistoryList(it) },
        actions.contentActions,
        { viewModel.openPrivacyDetails() },
        { viewModel.openTransHomeTramsUrlDetail() },
        { viewModel.fetchCurrentGps(context) },
        modifier
    )
}
