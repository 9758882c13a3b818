package unnamed

import android.content.Context
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * The view model of my settings screen: [sortOrder] is the logout button's state, and
 * [marketingEnabled] turns true once a logout has cleared the session ([settingsRepository]) and
 * the user preferences stored under [settingsStore].
 */
class MySettingsViewModel(val settingsRepository: AuthSessionManager, val settingsStore: Context) : BaseViewModel() {
    val sortOrder = MutableStateFlow(ButtonState.DEFAULT)
    val marketingEnabled = MutableStateFlow<Boolean?>(null)

    fun logout() {
        viewModelScope.launch { LogoutCoroutine(this@MySettingsViewModel).invoke(this) }
    }
}
