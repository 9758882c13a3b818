/*
 * Routes incoming analytics events to one of two sinks. dispatchEvent logs the raw event and reads
 * its "name" and its "params" bundle. When the "_o" origin in params is "clx", it passes params
 * and name to crashlyticsListener; otherwise it passes them to analyticsListener. A null sink is
 * skipped, so the event is then dropped.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import java.util.Locale;

public final class AnalyticsEventListener {
    public CrashlyticsEventSink crashlyticsListener;
    public AnalyticsEventSink analyticsListener;

    public final void dispatchEvent(int event, Bundle bundle) {
        Locale locale = Locale.US;
        String message = "Analytics listener received message. ID: " + event + ", Extras: " + bundle;
        // Level 2 is Log.VERBOSE, so the message is written only when verbose logging is enabled
        // for this tag.
        if (Log.isLoggable("FirebaseCrashlytics", 2)) {
            Log.v("FirebaseCrashlytics", message, null);
        }
        // An event without a "name" string reaches neither sink; a missing "params" bundle is
        // replaced by an empty one.
        String string = bundle.getString("name");
        if (string != null) {
            Bundle bundle2 = bundle.getBundle("params");
            if (bundle2 == null) {
                bundle2 = new Bundle();
            }
            // Events originating from Crashlytics itself go to the Crashlytics sink
            if ("clx".equals(bundle2.getString("_o"))) {
                if (crashlyticsListener != null) {
                    crashlyticsListener.a(bundle2, string);
                    return;
                }
                return;
            }
            AnalyticsEventSink sink = analyticsListener;
            if (sink != null) {
                sink.a(bundle2, string);
            }
        }
    }
}
