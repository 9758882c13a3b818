/*
 * Static helper that sets whether a job built from a JobInfo builder needs storage not to be low.
 */
package unnamed;

import android.app.job.JobInfo;

public final class JobInfoHelper2 {
    public static void applyStorageNotLow(JobInfo.Builder builder, boolean requiresStorageNotLow) {
        builder.setRequiresStorageNotLow(requiresStorageNotLow);
    }
}
