/*
 * Handles an activity result. When resultCode is -1 (Activity.RESULT_OK), it forwards the code and
 * intent data to the login manager's callback manager using the Facebook SDK request-code offset.
 * Any other code finishes the activity.
 */
package unnamed

import com.facebook.FacebookSdk
import androidx.fragment.app.FragmentActivity

class FacebookLoginResultHandler(
    val loginManager: LoginManagerHolder,
    val activity: FragmentActivity
) : LambdaBase(1), Function1<ActivityResultData, Unit> {

    override fun invoke(result: ActivityResultData) {
        val resultCode = result.resultCode
        if (resultCode == -1) {
            this.loginManager.getCallbackManager().onActivityResult(FacebookSdk.getCallbackRequestCodeOffset(), resultCode, result.data)
        } else {
            this.activity.finish()
        }
    }
}
