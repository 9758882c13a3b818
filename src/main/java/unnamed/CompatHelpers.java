/*
 * Two static wrappers: one marks a job as needing a battery that is not low, the other registers a
 * receiver through the registerReceiver overload that takes a flags value.
 */
package unnamed;

import android.app.job.JobInfo;
import android.content.Context;
import android.content.IntentFilter;

import com.google.android.gms.internal.measurement.zzql;

public final class CompatHelpers {
    public static JobInfo.Builder withBatteryNotLow(JobInfo.Builder jobInfoBuilder) {
        return jobInfoBuilder.setRequiresBatteryNotLow(true);
    }

    public static void registerExportedReceiver(Context context, zzql receiver, IntentFilter intentFilter) {
        context.registerReceiver(receiver, intentFilter, 2);
    }
}
