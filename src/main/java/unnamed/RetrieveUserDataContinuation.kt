/*
 * Resets the session through the repository in the view model's scope, then publishes the returned
 * user. It sets a first-login flag only while that flag is unset, and picks the departure screen
 * from the user's next field. Failures go to handleFailure.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.entry.DepartureType
import kotlinx.coroutines.launch

private fun MainViewModel.retrieveUserData() {
        val userState = _userState
        viewModelScope.launch {
            when (val result = mainRepository.resetSession()) {
                is ApiResult.Success -> {
                    val user: UserData? = result.success
                    AppLogger.log("user: $user")
                    userData.value = user
                    // The flag becomes true only when hasKyc is false and isOldNewebUser is true.
                    // Otherwise it is null, including for a null user.
                    if (userState.currentValue() == null) {
                        val isFirstLogin =
                            if (user?.hasKyc == false && user?.isOldNewebUser == true) true
                            else null
                        userState.updateValue(isFirstLogin)
                    }
                    // For example, next "profile" gives PROFILE, while a null user or an unlisted
                    // value gives MAIN.
                    sendbirdReady.value = when (user?.next) {
                        "interestBrand" -> {
                            DepartureType.SELECT_BRANDS
                        }
                        "interestStyle" -> {
                            DepartureType.SELECT_STYLES
                        }
                        "profile" -> {
                            DepartureType.PROFILE
                        }
                        else -> DepartureType.MAIN
                    }
                }
                is ApiResult.Failure -> {
                    handleFailure(result.forbidden, result.unrecoverable)
                }
            }
        }
    }
