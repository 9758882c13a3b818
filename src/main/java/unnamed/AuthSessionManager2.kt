package unnamed

import androidx.datastore.preferences.core.edit
import com.google.firebase.messaging.FirebaseMessaging
import com.onesignal.OneSignal
import com.ralverex.popchillapp.data.models.Account
import com.ralverex.popchillapp.data.models.ApiResultWithError
import com.ralverex.popchillapp.data.models.UserData
import kotlinx.coroutines.suspendCancellableCoroutine

class AuthSessionManager2(
    private val authRepository: AuthSessionManager,
    private val dispatcherProvider: DispatcherProvider,
    private val accountRepository: TestAccountStore
) {
    private val sessionHelper = InternalChecks()
    @Suppress("UNCHECKED_CAST")
    private val loginFunction: suspend (TestAccount) -> Result<ApiResultWithError<TokenResponse, TokenError>> =
        { account -> switchTestAccount(account) }

    /**
     * The server logout and FCM token lookup run only when shouldFetchToken() is true. The local
     * reset below always runs.
     */
    suspend fun logoutCurrentSession() {
        if (authRepository.accountCache.isLoggedIn()) {
            // Wait for the current FCM token so it can be unregistered on the server
            val fcmToken = suspendCancellableCoroutine<String> { continuation ->
                FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenContinuationListener(continuation))
            }
            OneSignal.logout()
            val logoutResult = authRepository.logout(fcmToken)
            // A failed logout API call is only logged. Local data is still cleared afterwards.
            if (logoutResult is Result.Failure) {
                AppLogger.warn("Logout API failed: ${logoutResult.message}")
            }
        }
        // This runs whether or not the server logout happened, so local state is always reset.
        authRepository.resetLoginEpoch()
        authRepository.clearLocalData()
        dispatcherProvider.main.edit { it.clear() }
    }

    /**
     * Any failure before the logoutCurrentSession() call returns early and leaves the existing
     * session untouched.
     */
    suspend fun loginTestAccount(testAccount: TestAccount): LoginResult {
        val apiResult = loginFunction(testAccount)
        val response = when (apiResult) {
            is Result.Success -> apiResult.value
            is Result.Failure -> {
                AppLogger.debug("Test account login failed: ${testAccount.region} ${testAccount.phone} ${apiResult.error} ${apiResult.message}")
                // When the failure has no message, the error's class name is shown instead.
                val message = apiResult.message ?: apiResult.error::class.java.simpleName
                return LoginResult.Failure("登入失敗：$message")
            }
        }

        val tokenData = response.data
        if (response.code != 0 || tokenData == null) {
            val tokenError = response.errors
            val phoneError = tokenError?.phoneNoError?.firstOrNull()
            val passwordError = tokenError?.passwordError?.firstOrNull()
            // Field errors are joined with "、", for example "A、B". With none, the response message
            // is used, or "code N" if that is blank.
            val errorMessage = listOfNotNull(phoneError, passwordError)
                .joinToString("、")
                .ifEmpty { response.message.ifBlank { "登入失敗（code ${response.code}）" } }

            return LoginResult.Failure(errorMessage)
        }

        // The old session is cleared only after the new token is confirmed, so a rejected login
        // keeps the current user signed in.
        logoutCurrentSession()
        val userIdString = tokenData.userId.toString()
        Analytics.firebaseAnalytics.setUserId(userIdString)
        OneSignal.login(userIdString)

        val account = Account(
            userId = tokenData.userId,
            accessToken = tokenData.accessToken,
            refreshToken = tokenData.refreshToken,
            sessionId = tokenData.sessionId,
            accessTokenExpires = tokenData.accessTokenExpires,
            refreshTokenExpires = tokenData.refreshTokenExpires
        )
        authRepository.saveAccount(account)

        val userResult = authRepository.getUserFromApi()
        val userData = when (userResult) {
            is Result.Success -> userResult.value as UserData
            is Result.Failure -> {
                AppLogger.warn("Test account getUser failed: ${userResult.message}")
                null
            }
        }

        // If the user fetch fails, display and user names come from the test account only when its
        // userId matches the token's userId. Otherwise they are null.
        if (userData == null) {
            val matchedTestAccount = testAccount.takeIf { it.userId == tokenData.userId }
            accountRepository.saveSignedInUser(
                accountId = testAccount.id,
                userId = tokenData.userId,
                displayName = matchedTestAccount?.displayName,
                username = matchedTestAccount?.username,
            )
        } else {
            authRepository.saveUser(userData)
            accountRepository.saveSignedInUser(
                accountId = testAccount.id,
                userId = userData.userId,
                displayName = userData.displayName,
                username = userData.username,
            )
        }

        authRepository.fetchFcmToken()
        // The second argument reports whether user data was loaded.
        return LoginResult.Success(tokenData.userId, userData != null)
    }
}

/** The test-account sign-in under the name the test account list takes it by. */
typealias TestAccountUseCase = AuthSessionManager2
