/*
 * A single function object whose kind picks one of four handlers; each handler casts payload and
 * value to its own types, and a wrong type throws ClassCastException.
 */
package unnamed

import android.view.View
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.search.RecentSearchedUser
import com.ralverex.popchillapp.ui.splash.SplashActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SwitchCallback(
    val payload: Any,
    val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = payload as (CouponFormEvent) -> Unit
                // Here the value must be the entered text as a String.
                callback(CouponFormEvent.DiscountAmountChanged(value as String))
            }

            1 -> {
                val vm = payload as SearchMainComposeViewModel
                val user = value as RecentSearchedUser
                // The all-users removal runs on the IO dispatcher and the recent-search removal on
                // the scope's main dispatcher, so they may finish in either order.
                vm.viewModelScope.launch(Dispatchers.IO) { vm.removeFromAllUsers(user) }
                vm.viewModelScope.launch { vm.removeFromRecentSearch(user) }
            }

            2 -> {
                val vm = payload as ScreenViewModel
                // True enables the button (DEFAULT) and false disables it.
                vm.mode.value = if (value as Boolean) ButtonState.DEFAULT else ButtonState.DISABLED
            }

            else -> {
                val activity = payload as SplashActivity
                activity.binding.d.visibility = if (value as Boolean) View.VISIBLE else View.GONE
            }
        }
    }
}
