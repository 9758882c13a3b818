/*
 * After a coupon is created, shows the response message in a snackbar and waits. It then passes
 * the form title back to the previous screen and returns to seller home, or opens the ongoing
 * coupon list when seller home is not on the back stack.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.coupon.CreateCouponResponse
import com.ralverex.popchillapp.ui.coupon.views.CreateEditCouponFragment
import kotlinx.coroutines.delay

public suspend fun CreateEditCouponFragment.showCreateCouponResult(response: CreateCouponResponse) {
    getView()?.let { view ->
        SnackbarHelper.show(view, response.message)
    }
    // All navigation below waits 800 ms after the snackbar is shown.
    delay(800)
    val title = this.viewModel.formStateFlow.value.title
    val navController = this.findNavController()
    val prefs = navController.previousBackStackEntry
    if (prefs != null) {
        val stateHandle = prefs.savedStateHandle
        if (stateHandle != null) {
            // The previous back stack entry's saved state gets the title under
            // KEY_COUPON_LIST_UPDATE, where that screen can read it.
            stateHandle.set("KEY_COUPON_LIST_UPDATE", title)
        }
    }
    // getBackStackEntry throws IllegalArgumentException when sellerHomeFragment is not on the back
    // stack; in that case two entries are popped, the ongoing coupon list is opened, and the
    // function returns.
    try {
        navController.getBackStackEntry(R.id.sellerHomeFragment)
    } catch (e: IllegalArgumentException) {
        navController.popBackStack()
        navController.popBackStack()
        NavigationDispatcher.navigateSafely(
            navController,
            ToMySellerCouponAction("ongoing")
        )
        return
    }
    // Pops back to sellerHomeFragment, keeping that entry itself.
    navController.popBackStack(R.id.sellerHomeFragment, false, false)
}
