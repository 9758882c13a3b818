/*
 * Session request that declares itself not session-enabled. On success, it stores the session id,
 * identity id and link from the server response in preferences, and resets the install params and
 * identity entries to a placeholder value.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public final class SessionInitAction extends SessionRequest {
    @Override
    public final boolean isSessionEnabled() {
        return false;
    }

    @Override
    public final void onRequestSucceeded(y5j serverResponse, AppSingletonHolder appSingletonHolder) {
        atf prefs = this.prefHelper;
        try {
            // The three server fields are read in order. A missing one throws JSONException, which
            // is printed, and every write after it, including b(), is skipped.
            prefs.r("bnc_session_id", serverResponse.a().getString("session_id"));
            prefs.r("bnc_identity_id", serverResponse.a().getString("identity_id"));
            prefs.r("bnc_user_url", serverResponse.a().getString("link"));
            prefs.r("bnc_install_params", "bnc_no_value");
            prefs.q("bnc_no_value");
            prefs.r("bnc_identity", "bnc_no_value");
            prefs.b();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Throwable th) {
            throw th;
        }
    }

    public SessionInitAction(int i, JSONObject jSONObject, Context context) {
        super(i, jSONObject, context);
    }
}
