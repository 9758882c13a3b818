package userviewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.profile.UpdateProfileBody
import kotlinx.coroutines.launch
import unnamed.AppLogger
import unnamed.BaseViewModel
import unnamed.UserApi

/**
 * The user part's name form: the name being typed (two-way with the form's input), whether it may
 * be sent, and its update on the server.
 */
class UserViewModel(private val userApi: UserApi) : BaseViewModel() {
    val displayName = MutableLiveData<String>()
    val isValid = MutableLiveData(false)
    /** Whether the form was opened for an upload that needs the name. */
    val isNeeded = MutableLiveData(false)
    val productId = MutableLiveData<Long>()
    val productIndex = MutableLiveData<Int>()
    val isGameScoreUploaded = MutableLiveData(false)

    /** A name may be sent when it holds more than blanks. */
    fun validate() {
        isValid.value = !displayName.value.isNullOrBlank()
    }

    /** Sends the typed name as the profile's display name. */
    fun updateProfile() {
        val name = displayName.value?.trim()
        if (name.isNullOrEmpty()) return
        viewModelScope.launch {
            try {
                val result = userApi.updateProfile("display_name", UpdateProfileBody(displayName = name))
                if (result.code != 0) {
                    AppLogger.d("updateProfile failed: ${result.errors?.displayNameError?.firstOrNull() ?: result.message}")
                }
            } catch (e: Exception) {
                AppLogger.d("updateProfile error: $e")
            }
        }
    }
}
