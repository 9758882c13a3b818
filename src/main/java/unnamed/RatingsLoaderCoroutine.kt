/*
 * Launches SellerRatingViewModel.collectSellerRatingStream for the user in the view model's
 * viewModelScope, and returns without waiting for it.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.ui.user.views.UserRatingFragment
import kotlinx.coroutines.launch

fun loadRatings(fragment: UserRatingFragment, userId: Long) {
    val viewModel = fragment.viewModel
    viewModel.viewModelScope.launch {
        SellerRatingViewModel.collectSellerRatingStream(viewModel, userId)
    }
}
