/*
 * Two small static helpers: one passes a battery-not-low requirement to a JobInfo builder, the
 * other casts its argument to RemoteAction, which throws ClassCastException for any other type.
 */
package unnamed;

import android.app.RemoteAction;
import android.app.job.JobInfo;

public final class JobUtils {
    public static void applyBatteryNotLow(JobInfo.Builder builder, boolean requireBatteryNotLow) {
        builder.setRequiresBatteryNotLow(requireBatteryNotLow);
    }

    public static void checkRemoteAction(Object ignored) {
        RemoteAction action = (RemoteAction) ignored;
    }
}
