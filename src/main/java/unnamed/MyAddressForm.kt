package unnamed

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavDirections
import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.CityAreaDisplay
import com.ralverex.popchillapp.data.models.checkout.MyAddress
import com.ralverex.popchillapp.ui.checkout.views.MyAddressFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

// The receiver page of the checkout: its form, what the page does with the view model's events,
// and the view model's save and city-area loading.

/** The receiver form: name, phone, then the city area and street (home delivery) and the save button. */
@Composable
fun MyAddressFragment.AddressContent() {
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // A city area picked on the sheet comes back through the page's saved state.
    val picked = selectedCityArea.value
    LaunchedEffect(picked) {
        if (picked != null) {
            viewModel.mutableState.update {
                CheckoutAddressViewModel.validate(
                    viewModel,
                    CheckoutAddressViewModel.withCityAreaDisplay(it.copy(myCityArea = "", cityAreaDisplayData = picked, cityAreaError = null))
                )
            }
        }
    }
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(state.toolbarTitleResId))
        OutlinedTextField(state.myName, { viewModel.onIntent(FormEvent.NameChanged(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.my_address_name)) })
        OutlinedTextField(state.myPhoneNo, { viewModel.onIntent(FormEvent.PhoneChanged(it)) }, Modifier.fillMaxWidth(), label = { Text(stringResource(R.string.my_address_phone)) })
        if (state.isDelivery) {
            Text(
                state.myCityArea.ifEmpty { stringResource(state.cityAreaHintResId) },
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(FormEvent.SelectCityAreaClicked) }.padding(vertical = 16.dp)
            )
            OutlinedTextField(
                state.myAddressDetail, { viewModel.onIntent(FormEvent.AddressDetailChanged(it)) }, Modifier.fillMaxWidth(),
                label = { Text(stringResource(R.string.my_address_detail)) }
            )
            Text(stringResource(state.addressTipResId))
        } else {
            Text(
                state.pickupStore?.storeName ?: stringResource(R.string.my_address_pickup_store),
                Modifier.fillMaxWidth().clickable { viewModel.onIntent(FormEvent.SelectPickupClicked) }.padding(vertical = 16.dp)
            )
        }
        Button(
            onClick = { viewModel.onIntent(FormEvent.SaveClicked(context)) },
            enabled = state.saveButtonStatus == ButtonState.DEFAULT,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) { Text(stringResource(R.string.my_address_save)) }
    }
}

/** A receiver-page sheet or page to open, with its arguments. */
private class AddressDirections(override val actionId: Int, override val arguments: android.os.Bundle) : NavDirections

/**
 * Fills the form from the page's arguments and loads the countries (once: the view comes back
 * after the pickup-store map with what was typed), then carries out the view model's events: the
 * city-area sheet, the pickup-store map, and the saved receiver, which goes back to the checkout.
 */
suspend fun MyAddressFragment.collectAddressState(): Unit = coroutineScope {
    val args = navArgs
    val address = args.address
    val first = !viewModel.state.value.initialized
    if (first) viewModel.mutableState.update {
        CheckoutAddressViewModel.validate(
            viewModel,
            it.copy(
                initialized = true, isDelivery = args.isDelivery, isEditMode = args.isEdit, isTaiwanCrossTrade = args.isTaiwanCrossTrade,
                saveUserAddress = args.saveUserAddress, myName = address?.myName.orEmpty(), myPhoneNo = address?.myPhoneNumber.orEmpty(),
                myId = address?.myIdNumber.orEmpty(), myAddressDetail = address?.myAddressDetail.orEmpty(),
                myCityArea = address?.selectCityArea.orEmpty(), countryNumber = address?.myCountryNumber?.ifEmpty { null } ?: it.countryNumber,
                // The receiver's city and area, kept until another is picked; its text holds both names.
                cityAreaDisplayData = address?.selectCityId?.let { cityId ->
                    address.selectAreaId?.let { areaId -> listOf(CityAreaDisplay(cityId, address.selectCityArea, 0), CityAreaDisplay(areaId, "", 1)) }
                }.orEmpty(),
            )
        )
    }
    if (first) launch { viewModel.loadCountries(address?.selectCountryId) }
    launch {
        viewModel.cityAreasFlow.collect { list ->
            findNavController().safeNavigate(AddressDirections(R.id.action_to_select_city_area, bundleOf("data" to list?.toTypedArray())))
        }
    }
    launch {
        viewModel.finishFlow.collect { findNavController().safeNavigate(AddressDirections(R.id.action_to_select_pickup_store, bundleOf())) }
    }
    viewModel.savedEvents.collect { saved ->
        val nav = findNavController()
        nav.previousBackStackEntry?.savedStateHandle?.set("my address", saved)
        nav.navigateUp()
    }
}

/** Loads the countries and selects [countryId]'s, or the first. */
suspend fun CheckoutAddressViewModel.loadCountries(countryId: Int?) {
    val result = apiResult(Dispatchers.IO) { ApiOutcome.Success(handle.api.getCountries().data) }
    if (result is ApiOutcome.Success) {
        mutableState.update { it.copy(countryList = result.data) }
        (result.data.firstOrNull { it.id == countryId } ?: result.data.firstOrNull())?.let { selectCountry(it.id) }
    }
}

/** Loads the city areas of the country [countryId] into the form. */
suspend fun CheckoutAddressViewModel.loadCityAreas(countryId: Int) {
    val result = apiResult(Dispatchers.IO) { ApiOutcome.Success(handle.api.getCityAreas(countryId.toString()).data) }
    if (result is ApiOutcome.Success) {
        mutableState.update { CheckoutAddressViewModel.withCityAreaDisplay(it.copy(cityAreaList = result.data)) }
    }
}

/**
 * Saves the form as the checkout's receiver when it is complete: the receiver goes to [CheckoutAddressViewModel.savedEvents].
 * A store-pickup receiver carries its store and no street (the form may hold the street of the home receiver it opened with).
 */
fun CheckoutAddressViewModel.saveAddress(context: Context) {
    val state = CheckoutAddressViewModel.validate(this, mutableState.value)
    mutableState.value = state
    if (state.saveButtonStatus != ButtonState.DEFAULT) return
    val store = state.pickupStore
    savedEvents.tryEmit(
        MyAddress(
            state.myName, state.myPhoneNo, store?.storeId.orEmpty(), store?.storeName.orEmpty(), store?.address.orEmpty(),
            state.myCityArea, state.selectedCountry?.name.orEmpty(), state.selectedCountry?.id,
            state.cityAreaDisplayData.getOrNull(0)?.id, state.cityAreaDisplayData.getOrNull(1)?.id,
            state.myAddressDetail.takeIf { state.isDelivery }?.ifEmpty { null }, state.countryNumber, state.myId.ifEmpty { null }, state.userReceivingId,
        )
    )
}
