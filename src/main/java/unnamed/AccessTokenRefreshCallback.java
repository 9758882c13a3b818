/*
 * Handles each response to a device-login token poll and passes the outcome to the stored
 * DeviceAuthFlow. Some error codes schedule another poll. One code clears the user code, then
 * restarts with the pending request if there is one and otherwise cancels. Another cancels, and
 * any other error is reported. A response without an error is parsed into a token and its expiry
 * times.
 */
package unnamed;

import com.facebook.FacebookException;

import org.json.JSONException;
import org.json.JSONObject;

public final class AccessTokenRefreshCallback implements com.facebook.e.b {

    public final DeviceAuthFlow tokenRefresher;

    public AccessTokenRefreshCallback(DeviceAuthFlow tokenR) {
        tokenRefresher = tokenR;
    }

    @Override
    public final void onCompleted(com.facebook.i resp) {
        DeviceAuthFlow acClient = tokenRefresher;
        resp.getClass();
        // Once the flow has completed, later responses are ignored, so success, cancel or error is
        // reported at most once.
        if (acClient.completed.get()) {
            return;
        }
        com.facebook.d error = resp.c_3;
        if (error != null) {
            final int rr = error.c;
            // These two codes do not end the flow; it keeps waiting and polls again.
            if (rr == 1349174 ||
            rr == 1349172) {
                acClient.schedulePoll();
                return;
            } else if (rr == 1349152) {

                DeviceAuthFlow.RequestState requestState = acClient.requestState;
                if (requestState != null) {
                    DeviceServiceCleaner.cleanUp(requestState.userCode);
                }
                // The user code is cleaned up first. A pending request is then tried again; with
                // none, the flow is cancelled.
                LoginFlow.Request pendingRequest = acClient.pendingRequest;
                if (pendingRequest != null) {
                    acClient.startLogin(pendingRequest);
                    return;
                } else {
                    acClient.onCancel();
                    return;
                }
            } else if (rr == 1349173) {
                acClient.onCancel();
                return;
            } else {
                FacebookException exception = error.i;
                // An error without its own exception falls back to a bare FacebookException, so
                // onError never receives null.
                acClient.onError(exception != null ? exception : new FacebookException());
                return;
            }
        }
        try {
            JSONObject data = resp.b_3;
            // A missing body becomes an empty object, so the getString call below throws
            // JSONException, which is reported through onError.
            if (data == null) {
                data = new JSONObject();
            }
            String token = data.getString("access_token");
            token.getClass();
            long expiresIn = data.getLong("expires_in");
            // optLong yields 0 when the field is absent. getLong for expires_in throws instead.
            final long dataAccessExpiration = data.optLong("data_access_expiration_time");
            acClient.onSuccess(token, expiresIn, dataAccessExpiration);
        } catch (JSONException e) {
            acClient.onError(new FacebookException(e));
        }
    }
}
