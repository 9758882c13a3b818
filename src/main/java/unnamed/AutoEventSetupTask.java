/*
 * Runnable that can request the auto_event_setup_enabled flag from the Graph API and hand it to
 * the SDK settings, together with the delay given at construction. It does nothing while
 * CrashShield lists com.facebook.n among its crashed classes. Otherwise it goes on only when
 * com.facebook.n.g.a() is true, the queried app settings report autoEventSetupSupported, and an
 * advertiser ID is available.
 */
package unnamed;

import android.os.Bundle;

import com.facebook.FacebookSdk;

import org.json.JSONObject;

public final class AutoEventSetupTask implements Runnable {
    public final long delayMillis;

    public AutoEventSetupTask(long j) {
        this.delayMillis = j;
    }

    @Override
    public final void run() {
        long delayMillis = this.delayMillis;
        // The early return skips everything, including resetting com.facebook.n.d, when
        // CrashShield has already recorded a crash for that class.
        if (CrashShield.crashedObjects.contains(com.facebook.n.class)) {
            return;
        }
        try {
            if (com.facebook.n.g.a()) {
                AppSettingsInfo errorConfig = AppSettingsLoader.query(FacebookSdk.getApplicationId(), false);
                // A null settings result or autoEventSetupSupported set to false skips the
                // request, but com.facebook.n.d is still set to false below.
                if (errorConfig != null && errorConfig.autoEventSetupSupported) {
                    AdvertisingIdentifiers advertisingID = ((AdvertisingIdentifiers.Loader) null).load(FacebookSdk.getApplicationContext());
                    String advertiserID = null;
                    if (advertisingID != null) {
                        if (advertisingID.advertiserId() != null) {
                            advertiserID = advertisingID.advertiserId();
                        }
                    }
                    // Without an advertiser ID no request is sent, because advertiser_id is one of
                    // the two request parameters.
                    if (advertiserID != null) {
                        Bundle parameters = new Bundle();
                        parameters.putString("advertiser_id", advertiserID);
                        parameters.putString("fields", "auto_event_setup_enabled");
                        String graphRequestTag = com.facebook.e.j;
                        com.facebook.e request = com.facebook.e.c.g(null, "app", null);
                        request.d = parameters;
                        JSONObject jSONObject = request.c().b_3;
                        // A null JSON body leaves the settings untouched; when the key is absent,
                        // optBoolean yields false.
                        if (jSONObject != null) {
                            com.facebook.n.a settings = com.facebook.n.h;
                            settings.c = jSONObject.optBoolean("auto_event_setup_enabled", false);
                            settings.d = delayMillis;
                            com.facebook.n.a.m(settings);
                        }
                    }
                }
            }
            // This is reached only when nothing threw, whichever branches were taken above.
            com.facebook.n.d.set(false);
        } catch (Throwable th) {
            // Every throwable is handed to CrashShield instead of escaping from run.
            CrashShield.handleThrowable(com.facebook.n.class, th);
        }
    }
}
