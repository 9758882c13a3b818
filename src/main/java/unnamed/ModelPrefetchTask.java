/*
 * Background task that loads stored models from SharedPreferences and asks ModelRequester for new
 * ones when the stored ones are missing, stale, or fail a check. A fresh result is saved with the
 * current time, and the models are then parsed and enabled. Nothing runs while the requester class
 * is listed among the crashing objects.
 */
package unnamed;

import android.content.SharedPreferences;

import com.facebook.FacebookSdk;

import java.util.Set;

import org.json.JSONObject;

public final class ModelPrefetchTask
        implements Runnable {
    @Override
    public final void run() {
        ModelRequester instance = ModelRequester.INSTANCE;
        Set<Object> crashingObjects = CrashShield.crashingObjects;
        if (!crashingObjects.contains(ModelRequester.class)) {
            try {
                SharedPreferences sharedPrefs = FacebookSdk.getApplicationContext().getSharedPreferences("com.facebook.internal.MODEL_STORE", 0);
                String modelsJsonString = sharedPrefs.getString("models", null);
                // A missing or empty stored string becomes an empty object, and an empty object
                // forces a fresh request below.
                JSONObject models = (modelsJsonString == null || modelsJsonString.length() == 0) ? new JSONObject() : new JSONObject(modelsJsonString);
                long timestamp = sharedPrefs.getLong("model_request_timestamp", 0L);
                useStored:
                {
                    // Stored models are reused only when the feature is enabled, the stored set is
                    // non-empty, the requester is not marked as crashing and a timestamp exists;
                    // otherwise the code falls through to a request.
                    if (FeatureManager.isEnabled(FeatureManager.Feature.ModelRequest) && models.length() != 0) {
                        if (!crashingObjects.contains(instance) && timestamp != 0L) {
                            try {
                                // stored models are reused for three days
                                if (System.currentTimeMillis() - timestamp < 259200000L) {
                                    break useStored;
                                }
                            } catch (Throwable th) {
                                CrashShield.handleThrowable(instance, th);
                            }
                        }
                    }
                    models = instance.requestModels();
                    if (models == null) {
                        // A null result means nothing is parsed or saved, so the old stored value
                        // and timestamp remain.
                        return;
                    }
                    sharedPrefs.edit().putString("models", models.toString()).putLong("model_request_timestamp", System.currentTimeMillis()).apply();
                }
                instance.parseModels(models);
                instance.enableModels();
            } catch (Exception ignored) {
            } catch (Throwable th) {
                // Any Exception, such as malformed stored JSON, is caught by the previous clause
                // and dropped; only other throwables reach this line and are reported for the
                // requester class.
                CrashShield.handleThrowable(ModelRequester.class, th);
            }
        }
    }
}
