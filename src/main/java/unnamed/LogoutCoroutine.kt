/*
 * Begins logout by setting sortOrder to LOADING, then asks Firebase Messaging for the current
 * token and passes the finished task to LogoutTokenListener.
 */
package unnamed

import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.CoroutineScope

internal class LogoutCoroutine(

    private val viewModel: MySettingsViewModel
) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val `$viewModel` = viewModel

        `$viewModel`.sortOrder.value = ButtonState.LOADING
        FirebaseMessaging.getInstance().token.addOnCompleteListener(LogoutTokenListener(`$viewModel`))
    }
}
