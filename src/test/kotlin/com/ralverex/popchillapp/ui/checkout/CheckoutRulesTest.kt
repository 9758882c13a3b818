/*
 * Three Robolectric checks of the checkout's rules. The first drives the real main screen against
 * BackendServer.shared with a forced failure on the checkout endpoint, and it undoes that failure
 * in a finally block because the server object is shared across tests. The other two skip the UI
 * and call view models directly. One reads the save-button status from
 * CheckoutAddressViewModel.validate for variants of one form state. The other feeds intents to
 * CityAreaViewModel and reads its cityAreaState after each one.
 */
package com.ralverex.popchillapp.ui.checkout

import androidx.compose.ui.semantics.SemanticsActions
import backend.BackendServer
import backend.OrderArea
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.checkout.Area
import com.ralverex.popchillapp.data.models.checkout.CityArea
import com.ralverex.popchillapp.data.models.checkout.PickupSevenEleven
import com.ralverex.popchillapp.ui.MainScreenDriver
import com.ralverex.popchillapp.ui.MainScreenDriver.awaitNode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import unnamed.ActionToCheckoutArgs
import unnamed.AddressBuilder
import unnamed.ButtonState
import unnamed.CheckoutAddressViewModel
import unnamed.CityAreaViewModel
import unnamed.MyAddressUiState

/** The rules the checkout rests on: a load the server fails, the receiver form, the city-area sheet. */
@RunWith(RobolectricTestRunner::class)
class CheckoutRulesTest {

    @Test
    fun aCheckoutTheServerFailsToLoadShowsTheErrorAndOrdersNothing() {
        val server = BackendServer.shared
        // Keying the failures map by path makes the server answer v3/checkout with status 500, and
        // the app reports it as the toast text HTTP 500 awaited below.
        server.failures["v3/checkout"] = 500
        // The order count is taken as a baseline before the screen opens, so the final check only
        // needs no new order rather than an empty list on a shared server.
        val orders = server.area<OrderArea>().orders.size
        try {
            val main = MainScreenDriver.mainScreenAs(1)
            main.navHostFragment.navController.navigate(ActionToCheckoutArgs(-1, 101, null, false, false))
            // takeIf makes the block yield null for any other toast text, so the wait ends only
            // once the failure toast appears.
            MainScreenDriver.await { ShadowToast.getTextOfLatestToast()?.takeIf { it == "HTTP 500" } }
            // Place order is tapped after the failed load; the assertion below then proves that
            // tap posted nothing.
            main.awaitNode("Place order", at = R.id.checkoutFragment).config[SemanticsActions.OnClick].action!!.invoke()
            assertEquals(orders, server.area<OrderArea>().orders.size)
        } finally {
            // This runs even when an assertion throws, so later tests see the checkout endpoint
            // working again.
            server.failures.remove("v3/checkout")
        }
    }

    @Test
    fun theReceiverIsSavedOnlyWithWhatItsShipmentNeeds() {
        // Koin resolves the constructor's dependency from the global context, so the test
        // application must have started Koin first.
        val viewModel = CheckoutAddressViewModel(GlobalContext.get().get())
        fun saveState(state: MyAddressUiState) = CheckoutAddressViewModel.validate(viewModel, state).saveButtonStatus
        // A delivery state with every field filled in, used as the base that each case below
        // changes by one or two fields.
        val delivery = MyAddressUiState(isDelivery = true, myName = "Amy", myPhoneNo = "0912345678", myAddressDetail = "1 Zhongxiao Rd", myCityArea = "TaipeiDa'an")
        assertEquals(ButtonState.DEFAULT, saveState(delivery))
        assertEquals(ButtonState.DISABLED, saveState(delivery.copy(myCityArea = "")))
        // Store pickup needs a store, not an address.
        assertEquals(ButtonState.DISABLED, saveState(delivery.copy(isDelivery = false)))
        // The address detail is blanked on purpose: with a pickupStore set, saving is enabled
        // again without any address.
        assertEquals(ButtonState.DEFAULT, saveState(delivery.copy(isDelivery = false, myAddressDetail = "", pickupStore = PickupSevenEleven("991", "Da'an store", "2 Da'an Rd", "0", "1"))))
    }

    @Test
    fun theCityAreaSheetOpensACitysAreasAndGoesBackToTheCities() {
        val viewModel = CityAreaViewModel()
        viewModel.onIntent(AddressBuilder.CitiesLoaded(listOf(CityArea(1, "Taipei", listOf(Area(11, "11", "1", "Da'an"), Area(12, "12", "1", "Xinyi"))))))
        // single() throws unless the loaded state lists exactly one entry, the one city, and that
        // entry is what gets selected.
        viewModel.onIntent(AddressBuilder.AreaSelected(viewModel.cityAreaState.value.areas.single()))
        // Pairing the area names with the layer lets one assertEquals check both: selecting the
        // city moves to layer 1 and lists its two areas.
        assertEquals(listOf("Da'an", "Xinyi") to 1, viewModel.cityAreaState.value.let { s -> s.areas.map { it.name } to s.layer })
        viewModel.onIntent(AddressBuilder.Back)
        // Back returns to layer 0, which lists the cities again.
        assertEquals(listOf("Taipei") to 0, viewModel.cityAreaState.value.let { s -> s.areas.map { it.name } to s.layer })
    }
}
