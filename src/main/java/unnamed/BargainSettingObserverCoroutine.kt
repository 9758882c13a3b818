/*
 * When invoked, casts the fragment's viewModel value to BargainSettingViewModel and starts
 * BargainSettingViewModelCoroutine on that view model's scope, ignoring the scope argument.
 */
package unnamed

import com.ralverex.popchillapp.ui.bargain.view.MyBargainSettingFragment

class BargainSettingObserverCoroutine(private val fragment: MyBargainSettingFragment) : suspend (lf4) -> Unit {
    override suspend fun invoke(scope: lf4) {
        val value = fragment.viewModel.value as BargainSettingViewModel
        val viewModelScope = FormatUtils.getViewModelScope(value)
        startAsync(viewModelScope, BargainSettingViewModelCoroutine(value))
    }
}
