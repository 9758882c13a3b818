package unnamed

import com.ralverex.popchillapp.utils.RecaptchaTokenProvider
import kotlinx.coroutines.Dispatchers

/**
 * Logs in by phone and password on the IO dispatcher; email is always sent as null.
 */
suspend fun switchTestAccount(account: TestAccount) = apiResult(Dispatchers.IO) {
    val sessionStore = AppDependencies.getSessionStore()
    val countryCode = account.region.countryCode
    val phone = account.phone
    val password = account.password
    // A fresh reCAPTCHA login token is fetched for each switch.
    val recaptchaToken = RecaptchaTokenProvider.loginToken()
    ResponseData.Success(
        sessionStore.getToken(
            TokenBody(
                countryCode = countryCode,
                phoneNo = phone,
                password = password,
                email = null,
                recaptchaToken = recaptchaToken
            )
        )
    )
}
