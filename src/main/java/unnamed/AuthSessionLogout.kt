package unnamed

import android.content.Context
import com.google.firebase.messaging.FirebaseMessaging
import com.ralverex.popchillapp.RalveRexApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine

/** Ends the session on the server; [fcmToken] is the device's push token. */
suspend fun AuthSessionManager.logout(fcmToken: String): Result<Unit> = apiResult(Dispatchers.IO) {
    val response = AppDependencies.sessionStore.logout(fcmToken)
    if (response.code == 0) ApiOutcome.Success(Unit) else ApiOutcome.Failure(ErrorType.ErrorKind.NetworkError, response.message)
}

/** Moves loginEpoch on by two, so requests tagged before the logout are refused and it stays even. */
fun AuthSessionManager.resetLoginEpoch() {
    loginEpoch += 2
}

/** Forgets the signed-in account and everything stored for it. */
fun AuthSessionManager.clearLocalData() {
    currentAccount = null
    RalveRexApp.tokenLiveData.postValue(null)
    accountCache.context?.getSharedPreferences("SHARED_PREF_KEY_ACCOUNT", Context.MODE_PRIVATE)?.edit()?.clear()?.commit()
}

/** The device's current push token, or "" when it cannot be had. */
suspend fun AuthSessionManager.fetchFcmToken(): String = suspendCancellableCoroutine { continuation ->
    FirebaseMessaging.getInstance().token.addOnCompleteListener(TokenContinuationListener(continuation))
}
