package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.kyc.KycInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of my settings screen: [sortOrder] is the logout button's state, and
 * [marketingEnabled] turns true once a logout has cleared the session ([settingsRepository]) and
 * the user preferences stored under [settingsStore].
 */
class MySettingsViewModel(val settingsRepository: AuthSessionManager, val settingsStore: Context, val walletRepository: WalletRepository) : BaseViewModel() {
    val sortOrder = MutableStateFlow(ButtonState.DEFAULT)
    val marketingEnabled = MutableStateFlow<Boolean?>(null)
    /** The user's KYC info once loaded, or [kycInfoMissing] when they have none. */
    val kycInfo = MutableStateFlow<KycInfo?>(null)
    val kycInfoMissing = MutableStateFlow(false)

    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@MySettingsViewModel).invoke(this) }
    }
}
