package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.RegisterVerificationError
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.register.VerifyRegisterBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ResetPasswordViewModel.createAccount(phoneNo: String, invitationCode: String?, smsCode: String, password: String, countryCode: String?, context: Context){
    try {
        val verifyRegisterBody = VerifyRegisterBody(phoneNo, invitationCode, smsCode, password, countryCode)
        val result = AppDependencies.sessionStore.verifyRegister(verifyRegisterBody)
        // Tokens stay out of the log
        AppLogger.info("result: ${result.code}")
        when (result.code) {
            0 -> {
                AppLogger.info("data: userId=${result.data?.userId}")
                // A success code without data is treated as a failure and ends up in the catch
                // below.
                val accountData = result.data ?: throw Exception("data is null")
                val account = Account(accountData.userId, accountData.accessToken, accountData.refreshToken, accountData.sessionId, accountData.accessTokenExpires, accountData.refreshTokenExpires)
                // Stored before departureType is set, so whatever reacts to that emission can
                // already read the account.
                mainRepo.saveAccount(account)
                sendMetaBusinessEvent(context = context, event = EventType.REGISTER, customerId = accountData.userId.toString())
                countryCode?.let {
                    val configCache = ConfigCache(context)
                    withContext(Dispatchers.IO) {
                        configCache.updateCountry(it)
                    }
                }
                mainRepo.clear()
                // A null or unrecognised next value falls back to MAIN.
                val departureRes = when (accountData.next) {
                    "interestBrand" -> DepartureType.SELECT_BRANDS
                    "interestStyle" -> DepartureType.SELECT_STYLES
                    "profile" -> DepartureType.PROFILE
                    else -> DepartureType.MAIN
                }
                departureType.set(departureRes)
            }
            // Code 2 carries field errors. Each field emits only its first message, or null when
            // that field has none.
            2 -> {
                val custom: RegisterVerificationError? = result.errors
                setErrorMessage(custom?.verificationCodeError?.firstOrNull())

                val passwordErrors: RegisterVerificationError? = result.errors
                passwordErrorMessage.set(passwordErrors?.passwordError?.firstOrNull())
            }
            else -> {
                // Any other code shows the server message through resetResult.
                resetResult.set(result.message)
            }
        }
    }catch (e: Exception){
        // Network failures and missing data both end here, and the message is shown through
        // resetResult.
        AppLogger.d("Error: $e")
        resetResult.set("Error: ${e.localizedMessage}")
    }
    finally {
        // Runs after success, error codes and exceptions alike, so the button always ends
        // disabled, with the request guard cleared.
        requestGuard.reset()
        loadState.set(ButtonState.DISABLED)
    }
}
