package unnamed

import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.coupon.GetCouponResponse
import kotlinx.coroutines.launch

// Once a coupon response is present, starts the view model's coupon job and resets selectedBrand.
class CouponResponseClearer(
    val couponState: State<GetCouponResponse?>,
    val viewModel: CouponCollectViewModel
) {
    fun clear() {
        if (couponState.value != null) {
            // The job runs in viewModelScope, so it is cancelled if the view model is cleared.
            viewModel.viewModelScope.launch(block = CouponViewModelLaunchBlock(null, viewModel))
            viewModel.selectedBrand.value = null
        }
    }
}
