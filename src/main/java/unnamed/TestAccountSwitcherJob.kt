/*
 * Logs in as a test account through the session store. It builds a login body from the account's
 * region country code, phone and password, plus a reCAPTCHA login token.
 */
package unnamed

import com.ralverex.popchillapp.utils.RecaptchaTokenProvider
import kotlinx.coroutines.Dispatchers

/**
 * Logs in by phone and password on the IO dispatcher, with no refresh token.
 */
suspend fun switchTestAccount(account: TestAccount) = apiResult(Dispatchers.IO) {
    val sessionStore = AppDependencies.sessionStore
    val countryCode = account.region.countryCode
    val phone = account.phone
    val password = account.password
    // The token is requested inside the block, so it is fetched again on each call.
    val recaptchaToken = RecaptchaTokenProvider.loginToken()
    // Whatever login returns is wrapped in Success; this block builds no failure outcome itself.
    ApiOutcome.Success(
        sessionStore.login(
            TokenBody(
                countryCode = countryCode,
                phoneNo = phone,
                password = password,
                refreshToken = null,
                recaptchaToken = recaptchaToken
            )
        )
    )
}
