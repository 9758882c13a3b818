package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The signed-in user's bargain setting: [bargainSetting] holds its bargain_active value (1 while
 * the user takes offers on their products, which is also the value before the first load).
 */
class BargainSettingViewModel(val repository: BargainRepository) : BaseViewModel() {

    val bargainSetting = MutableStateFlow(1)

    /** Loads the setting from the server. */
    fun fetchBargainSetting() {
        viewModelScope.launch {
            when (val result = repository.fetchBargainSettingsList()) {
                is ApiOutcome.Success -> result.data?.firstOrNull()?.let { bargainSetting.value = it.bargainActive }
                is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
            }
        }
    }

    /** Sends [bargainActive] as the new setting; [onUpdated] runs once the server holds it. */
    fun updateBargainSetting(bargainActive: Int, onUpdated: () -> Unit) {
        viewModelScope.launch {
            when (val result = repository.fetchBargainSetting(bargainActive)) {
                is ApiOutcome.Success -> {
                    bargainSetting.value = result.data?.bargainActive ?: bargainActive
                    onUpdated()
                }
                is ApiOutcome.Failure -> handleError(result.errorType, result.errorMessage)
            }
        }
    }
}
