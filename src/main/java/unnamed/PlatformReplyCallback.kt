/*
 * Bridges a JSON response into a platform request. On success the response's "id" is stored in the
 * extras bundle, and the handler completes the request with that bundle. On a parse failure or an
 * error callback, the handler's logger records a failure event instead.
 */
package unnamed

import android.os.Bundle
import com.facebook.FacebookException
import org.json.JSONException
import org.json.JSONObject

class PlatformReplyCallback(
    val extras: Bundle,
    val handler: PlatformServiceHandler,
    val callback: PlatformLogger.RequestIdentifier
) : PrivacyUtils.JsonResponseCallback {
    override fun onSuccess(obj: JSONObject?) {
        val bundle = this.extras
        val platformServiceHandler = this.handler
        try {
            // A null response stores a null user id. If "id" is missing, getString throws
            // JSONException, so completeRequest is skipped and the catch block logs instead.
            bundle.putString("com.facebook.platform.extra.USER_ID", obj?.getString("id"))
            platformServiceHandler.completeRequest(this.callback, bundle)
        } catch (e: JSONException) {
            val instance = platformServiceHandler.logger()
            val eventName = platformServiceHandler.logger().pendingRequest
            val error = e.message
            // Message is joined with ": ". A message "x" gives "Caught exception: x", and a null
            // message gives just "Caught exception".
            instance.logEvent(
                PlatformLogger.LogEvent(
                    eventName, 3, null, null,
                    ArrayList<String>().apply {
                        add("Caught exception")
                        if (error != null) {
                            add(error)
                        }
                    }.joinToString(": "),
                    null,
                )
            )
        }
    }

    /**
     * Only logs the failure and never calls completeRequest, so the request is not completed from
     * here.
     */
    override fun onError(e: FacebookException?) {
        val platformServiceHandler = this.handler
        val instance = platformServiceHandler.logger()
        val eventName = platformServiceHandler.logger().pendingRequest
        val error = e?.message
        instance.logEvent(
            PlatformLogger.LogEvent(
                eventName, 3, null, null,
                ArrayList<String>().apply {
                    add("Caught exception")
                    if (error != null) {
                        add(error)
                    }
                }.joinToString(": "),
                null,
            )
        )
    }
}
