/*
 * Handles the completion of a request for a batch of reports. When the response's c_3 field is
 * null and its JSON body has a true success flag, each report is removed by its id.
 */
package unnamed;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public final class ReportSuccessCallback implements com.facebook.e.b {
    public final List reports;

    public ReportSuccessCallback(List list) {
        this.reports = list;
    }

    @Override // com.facebook.e.b
    public final void onCompleted(com.facebook.i response) {
        Iterable reports = this.reports;
        // The whole handler is skipped once the sender class is listed as crashing. Any throwable
        // goes to the guard instead of propagating.
        if (!CrashShield.crashingObjects.contains(ReportSender.class)) {
            try {
                response.getClass();
                try {
                    if (response.c_3 == null) {
                        JSONObject json = response.d;
                        // A missing body, or a missing or non-boolean success key (getBoolean then
                        // throws JSONException), keeps every report.
                        if (json != null && json.getBoolean("success")) {
                            // the server accepted the reports, so the stored copies can go
                            for (ReportRecord record : (Iterable<ReportRecord>) reports) {
                                ThreadsKt.remove(record.id);
                            }
                        }
                    }
                } catch (JSONException e) {
                    // an unreadable response leaves the stored reports in place
                }
            } catch (Throwable e) {
                CrashShield.handleThrowable(ReportSender.class, e);
            }
        }
    }
}
