package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.register.VerifyRegisterBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Sign up's code check: creates the account of the phone number with the code sent by SMS and the
 * typed password, and keeps the account it signs in. As [resetPasswordCoroutine], every outcome is
 * reported through the view model's fields.
 */
internal suspend fun createAccountCoroutine(
    input: ResetPasswordViewModel.ResetPasswordInput,
    viewModel: ResetPasswordViewModel,
    context: Context
) {
    val (phoneNo, verificationCode, password, countryCode) = input
    try {
        val result = AppDependencies.sessionStore
            .verifyRegister(VerifyRegisterBody(phoneNo, null, verificationCode, password, countryCode))
        AppLogger.info("result: ${result.code}")
        when (result.code) {
            0 -> {
                val data = result.data ?: throw Exception("data is null")
                viewModel.mainRepo.saveAccount(
                    Account(data.userId, data.accessToken, data.refreshToken, data.sessionId, data.accessTokenExpires, data.refreshTokenExpires)
                )
                countryCode?.let { code ->
                    val configDataStore = ConfigCache(context)
                    withContext(Dispatchers.IO) {
                        val locale = getLocaleByCountryFlow(configDataStore, code).first()
                        if (!locale.isNullOrEmpty()) configDataStore.updateCountry(locale)
                    }
                }
                viewModel.repository.fetchFcmToken()
                viewModel.departureType.set(
                    when (data.next) {
                        "profile" -> DepartureType.PROFILE
                        "interestStyle" -> DepartureType.SELECT_STYLES
                        "interestBrand" -> DepartureType.SELECT_BRANDS
                        else -> DepartureType.MAIN
                    }
                )
            }
            // Code 2 carries field errors; only the first message of each is shown.
            2 -> {
                val errors = result.errors
                viewModel.setErrorMessage(errors?.verificationCodeError?.firstOrNull() ?: errors?.phoneNoError?.firstOrNull())
                viewModel.passwordErrorMessage.set(errors?.passwordError?.firstOrNull())
            }
            else -> viewModel.resetResult.set(result.message)
        }
    } catch (e: Exception) {
        AppLogger.error("Error: $e")
        viewModel.resetResult.set("Error: ${e.localizedMessage}")
    } finally {
        viewModel.requestGuard.reset()
        viewModel.loadState.set(ButtonState.DISABLED)
    }
}
