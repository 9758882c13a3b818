/*
 * Handles a click on the bargain button of a product page. It takes the event manager from the
 * host. A logged-out user only triggers the registration-panel analytics event. A logged-in user
 * triggers a bargain icon-click event, and a bargain coroutine is launched with the current
 * product number and bargain state.
 */
package unnamed

import com.ralverex.popchillapp.data.models.product.BargainState
import com.ralverex.popchillapp.data.models.product.ProductUiState

class BargainClickAction(i: Int, o: Any?, c: Class<*>, s: String, s1: String, i1: Int) : s08(
    i,
    o,
    c,
    s,
    s1,
    i1
), () -> Unit {
    override fun invoke() {
        val eventManager = (receiver as ProductPageHost).eventManager
        // The early return means that no icon-click event and no coroutine happen without a login.
        if (!eventManager.isLoggedIn()) {
            Analytics.logRegistrationPanelShown("button_bargain")
            return
        }
        Analytics.logProductIconClick("bargain")
        val pageState = eventManager.uiState
        if (eventManager.isLoggedIn()) {
            val productNo = (pageState.value as ProductUiState).productNo
            val bargainState: BargainState = (pageState.value as ProductUiState).bargainState
            // The coroutine is started in the event manager's view-model scope, with the
            // launcher's default arguments.
            CoroutineLauncher.startAsyncWithDefaults(ObjectsAccess.getViewModelScope(eventManager), null, null, BargainCoroutine(
                bargainState,
                eventManager,
                productNo,
                null
            ), 3)
        }
    }
}
