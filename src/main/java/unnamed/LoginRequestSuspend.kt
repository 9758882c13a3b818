/*
 * Runs one phone-and-password login attempt for SellerListingViewModel and writes the outcome back
 * into that view model's state. The branch is chosen by response.code. With 0, the account and
 * user are saved and the next screen is chosen. With 2, the first phone and password field errors
 * are filled in. Any other code posts the server message. The finally block resets pendingGuard
 * and sets the button back to DEFAULT, so a busy state set before launch is undone even on
 * cancellation or error.
 */
package unnamed

import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.UserData
import com.ralverex.popchillapp.data.models.entry.DepartureType
import com.ralverex.popchillapp.utils.RecaptchaTokenProvider
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * 执行登录请求的挂起函数
 *
 * 处理完整的登录流程：
 * 1. 获取 Recaptcha 令牌
 * 2. 发送登录请求
 * 3. 处理响应结果
 * 4. 保存账户和用户数据
 * 5. 确定流程跳转
 */
class LoginRequestSuspend(
    val credentials: SellerListingViewModel.LoginInput,
    val viewModel: SellerListingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val loginViewModel = viewModel
        val buttonState = loginViewModel._buttonState
        val pendingGuard = loginViewModel.pendingGuard
        val authRepository = loginViewModel.handle
        try {
            // A coroutine cancellation is rethrown; any other Exception is caught here and posted
            // as an error message.
            try {
                // A non-String token makes this cast throw, and the generic catch below shows that
                // as an error message.
                val recaptchaToken = RecaptchaTokenProvider.loginToken() as String
                val apiService = AppDependencies.sessionStore
                val body = TokenBody(
                    credentials.countryCode,
                    credentials.phoneNo,
                    credentials.password,
                    "password",
                    null,
                    recaptchaToken = recaptchaToken
                )
                val response = apiService.login(body)
                AppLogger3.info("login result: ${response.code}")
                if (response.code == 0) {
                    AppLogger3.info("data: ${response.data != null}")
                    // A code of 0 with no data throws here, which ends in the generic catch and
                    // posts "Error: data is null".
                    val tokenResponse = response.data as TokenResponse? ?: throw Exception("data is null")
                    val account = Account(tokenResponse.userId, tokenResponse.accessToken, tokenResponse.refreshToken, tokenResponse.sessionId, tokenResponse.accessTokenExpires, tokenResponse.refreshTokenExpires)
                    authRepository.saveAccount(account)
                    authRepository.clear()
                    val result = authRepository.getUserFromApi()
                    // A failed user fetch only posts a message; departureType is still set below,
                    // so navigation goes ahead even without saved user data.
                    if (result is Result.Success) {
                        authRepository.saveUser(result.value as UserData)
                    } else if (result is Result.Failure) {
                        loginViewModel.postMessage(result.message ?: "")
                    }
                    // For example, next "profile" gives PROFILE, and a null or unknown value falls
                    // back to MAIN.
                    loginViewModel.departureType.value = when (tokenResponse.next) {
                        "interestBrand" -> DepartureType.SELECT_BRANDS
                        "interestStyle" -> DepartureType.SELECT_STYLES
                        "profile" -> DepartureType.PROFILE
                        else -> DepartureType.MAIN
                    }
                } else if (response.code != 2) {
                    // Covers every nonzero code except 2; the server's message is posted as is.
                    loginViewModel.postMessage(response.message)
                } else {
                    // The first phone-number error goes to phoneError and the first password error
                    // to passwordError, where the form shows them. Each is null when absent.
                    val errors = response.errors as TokenError?
                    loginViewModel.phoneError.value = errors?.phoneNoError?.firstOrNull()
                    val errorsForPassword = response.errors as TokenError?
                    loginViewModel.passwordError.value = errorsForPassword?.passwordError?.firstOrNull()
                }
            } catch (e: CancellationException) {
                // Rethrown so that cancellation ends the coroutine as cancelled rather than being
                // shown as a login error; the finally block still runs.
                throw e
            } catch (e: Exception) {
                AppLogger3.debug("Error: $e")
                // Uses postValue, which LiveData accepts from any thread.
                loginViewModel.message.postValue("Error: ${e.localizedMessage}")
            }
        } finally {
            pendingGuard.reset()
            buttonState.value = ButtonState.DEFAULT
        }
    }
}
