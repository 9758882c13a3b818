/*
 * Holds two password-reset flows. ResetPasswordCoroutine sends the email and the emailInput,
 * passwordInput and codeInput values to sessionStore.resetPassword and writes the outcome into the
 * view model's live data. resetPasswordCoroutine resets by phone number, logs in with the new
 * password, saves the account, may update the stored country from the locale, calls fetchFcmToken
 * and picks the next destination. Both flows map code 0 to success, code 2 to field errors and any
 * other code to the server message, and both disable the button state in finally.
 */
package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.PasswordResetError
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.utils.RecaptchaTokenProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Resets the password with the entered verification code and publishes the outcome
 * to the [VerificationViewModel].
 */
class ResetPasswordCoroutine(
    private val email: String,
    private val viewModel: VerificationViewModel
) {
    suspend fun invokeSuspend() {
        val errorMsgLiveData = viewModel.errorMessage
        var buttonState = viewModel.verificationState

        try {
            val sessionStore = AppDependencies.sessionStore
            // These String casts throw when an input holds null or another type, and the catch
            // below turns that into an error message.
            val password = viewModel.emailInput.getValue() as String
            val passwordCheck = viewModel.passwordInput.getValue() as String
            val pinCode = viewModel.codeInput.getValue()
            val result = sessionStore.resetPassword(email, password, passwordCheck, pinCode) as ApiResultWithError<*, *>
            AppLogger.debug("result: $result")

            when (result.code) {
                0 -> {
                    if (result.data != null) {
                        AppLogger.debug("data: ${result.data}")
                        viewModel.isResendEnabled.setValue(true)
                    } else {
                        // Throwing sends a success without data into the catch block, so an error
                        // text is shown instead.
                        throw Exception("Code 0 with no data")
                    }
                }
                // Code 2 carries errors per field; only the first message of each list is used,
                // and a missing list sets null.
                2 -> {
                    // ResetPassword uses PasswordResetError
                    val passwordResetErrors = result.errors as PasswordResetError?
                    // Handle verificationCode error
                    val pinErr = passwordResetErrors?.verificationCodeError?.first()
                    viewModel.verificationCode.setValue(pinErr)
                    // Handle password error
                    val passErr = passwordResetErrors?.passwordError?.first()
                    viewModel.errorMessage.setValue(passErr)
                }
                else -> {
                    errorMsgLiveData.setValue(result.message)
                }
            }
        } catch (e: Exception) {
            AppLogger.error("Error: $e")
            errorMsgLiveData.setValue("Error: ${e.localizedMessage}")
        } finally {
            buttonState.setValue(ButtonState.DISABLED)
        }
    }
}

internal suspend fun resetPasswordCoroutine(
    input: ResetPasswordViewModel.ResetPasswordInput,
    viewModel: ResetPasswordViewModel,
    context: Context
) {
    val phoneNo = input.component1()
    val verificationCode = input.component2()
    val password = input.component3()
    val countryCode = input.component4()
    val repository = viewModel.repository
    val buttonState = viewModel.loadState
    val errorMessage = viewModel.resetResult
    val departureType = viewModel.departureType
    val requestGuard = viewModel.requestGuard
    try {
        val verificationResponse = AppDependencies.sessionStore
            .resetPassword(phoneNo, verificationCode, password, countryCode)
        AppLogger.info("result: $verificationResponse")
        if (verificationResponse.code == 0) {
            verificationResponse.data ?: run { throw Exception("Code 0 with no data") }
            AppLogger.info("data: ${verificationResponse.data}")
            // Logs in with the phone number and the new password, using the grant type "password"
            // and a login recaptcha token.
            val tokenBody =
                TokenBody(
                    countryCode,
                    phoneNo,
                    password,
                    "password",
                    null,
                    null,
                    null,
                    RecaptchaTokenProvider.loginToken()
                )
            val tokenResponse = AppDependencies.sessionStore.login(tokenBody)
            // The token response carries credentials, so only its code is logged
            AppLogger.info("loginResult: ${tokenResponse.code}")
            // A failed login stops the flow after setting its message, and the finally block still
            // resets the guard and disables the button.
            val accessToken = if (tokenResponse.code == 0) {
                AppLogger.info("data: [redacted]")
                tokenResponse.data ?: run { throw Exception("data is null") }
                Account(
                    tokenResponse.data!!.userId,
                    tokenResponse.data!!.accessToken,
                    tokenResponse.data!!.refreshToken,
                    tokenResponse.data!!.sessionId,
                    tokenResponse.data!!.accessTokenExpires,
                    tokenResponse.data!!.refreshTokenExpires
                )
            } else {
                errorMessage.set(tokenResponse.message)
                return
            }
            viewModel.mainRepo.saveAccount(accessToken)
            // Runs only when a country code exists, on the IO dispatcher. first() takes a single
            // emission of the locale flow, and a null or empty locale leaves the stored country
            // alone.
            countryCode?.let { code ->
                val configDataStore = ConfigCache(context)
                withContext(Dispatchers.IO) {
                    val flow = getLocaleByCountryFlow(configDataStore, code)
                    val locale = flow.first()
                    AppLogger.info("locale: $locale")
                    if ((locale != null) && (locale.isNotEmpty())) {
                        configDataStore.updateCountry(locale)
                    }
                }
            }
            repository.fetchFcmToken()
            // Maps the login response's next field to a destination; for example, "interestBrand"
            // gives SELECT_BRANDS, and any unknown or null value gives MAIN.
            val departure = when (tokenResponse.data!!.next) {
                "profile" -> DepartureType.PROFILE
                "interestStyle" -> DepartureType.SELECT_STYLES
                "interestBrand" -> DepartureType.SELECT_BRANDS
                else -> DepartureType.MAIN
            }
            departureType.set(departure)
        } else if (verificationResponse.code == 2) {
            val errors = verificationResponse.errors as PasswordResetError?
            viewModel.setErrorMessage(errors?.verificationCodeError?.first())
            viewModel.passwordErrorMessage.set(errors?.passwordError?.first())
        } else {
            errorMessage.set(verificationResponse.message)
        }
    } catch (e: Exception) {
        AppLogger.error("Error: $e")
        errorMessage.set("Error: ${e.localizedMessage}")
    } finally {
        // Runs on every exit, including the early return after a failed login and any caught
        // exception.
        requestGuard.reset()
        buttonState.set(ButtonState.DISABLED)
    }
}
