/*
 * Handles the Graph API reply for the login dialog. It reads the user id, permissions and name,
 * then clears the pending device request by its user code. It then either completes the login or
 * first asks the user to confirm it. Response and parsing errors go to the owner's onError
 * instead.
 */
package unnamed

import android.app.AlertDialog
import com.facebook.FacebookException
import com.facebook.FacebookSdk
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

class ProfileRequestCallback(
    val owner: ProfileDialog,
    val token: String,
    val expires: Date?,
    val lastRefresh: Date?
): GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        // A reply that arrives after the dialog has completed is ignored.
        if (owner.completed.get()) {
            return
        }

        val error = response.error
        if (error != null) {
            owner.onError(error.exception ?: FacebookException())
            return
        }

        val userId: String
        val permissions: ProfileDialog.PermissionLists
        val name: String
        try {
            // A missing body is parsed as an empty object, so getString throws and the error path
            // reports it.
            val json = response.jsonObject ?: JSONObject()
            userId = json.getString("id")
            permissions = ProfileDialog.parsePermissions(json)
            name = json.getString("name")
        } catch (e: JSONException) {
            owner.onError(FacebookException(e))
            return
        }

        owner.currentRequestState?.let { DeviceRequestHelper.cleanUp(it.userCode) }

        val settings = AppSettingsStore.getSettingsWithoutQuery(FacebookSdk.getApplicationId())
        // The prompt is shown only once, because isRetry is set before the dialog appears, so a
        // later pass skips the prompt. The negative button, whose label has the user's name
        // formatted in, gets a ConfirmLoginListener with all the login data; the positive button
        // gets a DismissLoginListener.
        if (settings?.smartLoginOptions?.contains(LoginOption.RequireConfirm) == true && !owner.isRetry) {
            owner.isRetry = true
            val message = owner.resources.getString(2132017345)
            val negativeFormat = owner.resources.getString(2132017344)
            val positiveText = owner.resources.getString(2132017343)
            val negativeText = String.format(negativeFormat, name)

            val builder = AlertDialog.Builder(owner.context)
            builder.setMessage(message).setCancelable(true)
                .setNegativeButton(
                    negativeText,
                    ConfirmLoginListener(owner, userId, permissions, token, expires, lastRefresh)
                )
                .setPositiveButton(positiveText, DismissLoginListener(owner))
            builder.create().show()
            return
        }

        owner.completeLogin(userId, permissions, token, expires, lastRefresh)
    }

}
