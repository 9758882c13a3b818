package unnamed

import android.content.Context
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.RegisterVerificationError
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.data.models.meta.EventType
import com.ralverex.popchillapp.data.models.register.VerifyRegisterBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private suspend fun VerificationViewModel.createAccount(email: String, password:String, verificationCode:String, deviceId: String, nextLink: String?, context: Context){
    try {
        val verifyRegisterBody = VerifyRegisterBody(email, password, verificationCode, deviceId, nextLink)
        val result = ApiServiceProvider.getApiService().verifyRegister(verifyRegisterBody)
        // Tokens stay out of the log
        TimberLogger.log("result: ${result.code}")
        when (result.code) {
            0 -> {
                TimberLogger.log("data: userId=${result.data?.userId}")
                // A success code without data is treated as a failure and ends up in the catch
                // below.
                val accountData = result.data ?: throw Exception("data is null")
                val account = Account(accountData.userId, accountData.accessToken, accountData.refreshToken, accountData.sessionId, accountData.accessTokenExpires, accountData.refreshTokenExpires)
                // Stored before departureType is emitted, so whatever reacts to that emission can
                // already read the account.
                appContext.storeAccount(account)
                sendMetaBusinessEvent(context = context, event = EventType.REGISTER, customerId = accountData.userId.toString())
                nextLink?.let {
                    val configCache = ConfigCache(context)
                    withContext(Dispatchers.IO) {
                        configCache.setLocaleByCountry(it)
                    }
                }
                appContext.clearSession()
                // A null or unrecognised next value falls back to MAIN.
                val departureRes = when (accountData.next) {
                    "interestBrand" -> DepartureType.SELECT_BRANDS
                    "interestStyle" -> DepartureType.SELECT_STYLES
                    "profile" -> DepartureType.PROFILE
                    else -> DepartureType.MAIN
                }
                departureType.emit(departureRes)
            }
            // Code 2 carries field errors. Each field emits only its first message, or null when
            // that field has none.
            2 -> {
                val custom: RegisterVerificationError? = result.errors
                codeError.emit(custom?.verificationCodeError?.firstOrNull())

                val passwordErrors: RegisterVerificationError? = result.errors
                errorMessage.emit(passwordErrors?.passwordError?.firstOrNull())
            }
            else -> {
                // Any other code shows the server message through phoneNumber.
                phoneNumber.emit(result.message)
            }
        }
    }catch (e: Exception){
        // Network failures and missing data both end here, and the message is shown through
        // phoneNumber.
        TimberLogger.d("Error: $e")
        phoneNumber.emit("Error: ${e.localizedMessage}")
    }
    finally {
        // Runs after success, error codes and exceptions alike, so the button always ends
        // disabled.
        verificationState.emit(ButtonState.DISABLED)
    }
}
