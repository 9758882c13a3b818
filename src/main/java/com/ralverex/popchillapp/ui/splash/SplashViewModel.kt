/*
 * Holds splash-screen state in LiveData and fetches the current user to decide where the app goes
 * next. On construction it loads the config into configData. getUser sets the loading flags, asks
 * AppDependencies.sessionStore for the user, saves the user's country to ConfigCache on the IO
 * dispatcher, and maps the user's next field to a DepartureType published on departureData. Every
 * failure path except an unauthorized HTTP error also clears loading and publishes MAIN. The
 * nested factory builds the view model with an AuthSessionManager as its repository.
 */
package com.ralverex.popchillapp.ui.splash

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.Config
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.entry.DepartureType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import unnamed.AppDependencies
import unnamed.AppLogger
import unnamed.AuthRepository
import unnamed.AuthSessionManager
import unnamed.ConfigCache
import unnamed.ErrorHandlerViewModel
import unnamed.ErrorType
import unnamed.getConfig
import unnamed.toErrorKind

class SplashViewModel(private val authRepository: AuthRepository) : ErrorHandlerViewModel() {

    val accountData = MutableLiveData<Account>()
    val configData = MutableLiveData<Config>()
    val departureData = MutableLiveData<DepartureType>()
    val loadingState = MutableLiveData(false)
    val retryState = MutableLiveData(false)


    init{
        // This runs once per view model instance, so the config is not fetched again when the
        // activity is recreated.
        viewModelScope.launch {
            configData.value = authRepository.getConfig()
        }
    }

    /**
     * The context is used only to build ConfigCache.
     */
    fun getUser(context: Context) {
        viewModelScope.launch {
            loadingState.value = true
            // Clearing retryState hides the retry button while the request is in flight.
            retryState.value = false
            try {
                val apiService = AppDependencies.sessionStore
                val response = apiService.getUser()
                // A non-zero code or null data ends loading and continues to `MAIN`.
                if (response.code != 0) {
                    loadingState.value = false
                    departureData.value = DepartureType.MAIN
                    return@launch
                }
                // A null payload is handled the same way as a non-zero code: loading ends and the
                // destination is MAIN.
                val userData = response.data as UserData? ?: run {
                    loadingState.value = false
                    departureData.value = DepartureType.MAIN
                    return@launch
                }

                val configCache = ConfigCache(context)
                val country = userData.country
                // The coroutine suspends until the country is written, so loadingState is cleared
                // and the departure is published only afterwards.
                withContext(Dispatchers.IO){
                    configCache.updateCountry(country)
                }
                loadingState.value = false
                // For example, next = "interestBrand" gives SELECT_BRANDS, while a null or unknown
                // value gives MAIN.
                val departureType = when(userData.next){
                    "profile" -> DepartureType.PROFILE
                    "interestStyle" -> DepartureType.SELECT_STYLES
                    "interestBrand" -> DepartureType.SELECT_BRANDS
                    else -> DepartureType.MAIN
                }
                departureData.value = departureType
            } catch (e: HttpException) {
                AppLogger.d("getUser auth error: $e")
                val errorKind = e.toErrorKind()
                // On an unauthorized error, loadingState stays true and no departure is published;
                // what follows is left to handleError.
                if (errorKind == ErrorType.ErrorKind.Unauthorized) {
                    handleError(errorKind)
                } else {
                    // For any other HTTP failure, the message carries the status code, such as
                    // "HTTP 500", and the flow continues to MAIN.
                    handleError(
                        errorKind,
                        "HTTP ${e.code()}"
                    )
                    loadingState.value = false
                    departureData.value = DepartureType.MAIN
                }
            } catch (e: Exception) {
                // Non-HTTP failures are only logged before continuing to MAIN.
                AppLogger.d("getUser exception: $e")
                loadingState.value = false
                departureData.value = DepartureType.MAIN
            }
        }
    }

    class SplashViewModelFactory(authSessionManager: AuthSessionManager) : ViewModelProvider.Factory {
        private val repository: AuthRepository = authSessionManager

        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // isAssignableFrom accepts SplashViewModel or any supertype class that is requested;
            // any other class throws.
            if (modelClass.isAssignableFrom(SplashViewModel::class.java)) {
                @Suppress("UNCHECKED_CAST")
                return SplashViewModel(repository) as T
            }
            throw IllegalArgumentException("Unable to construct viewmodel")
        }
    }
}
