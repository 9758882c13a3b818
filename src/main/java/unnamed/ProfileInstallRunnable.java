/*
 * A Runnable that writes the app's install profile through ProfileInstaller, using the captured
 * context, a ProfileWriteExecutor and the empty diagnostics callback.
 */
package unnamed;

import android.content.Context;

import androidx.profileinstaller.ProfileInstaller;

public final class ProfileInstallRunnable implements Runnable {
    public final Context context;

    public ProfileInstallRunnable(Context context) {
        this.context = context;
    }

    @Override
    public final void run() {
        // A new executor is created on every run.
        final ProfileWriteExecutor executor = new ProfileWriteExecutor();
        ProfileInstaller.writeProfile(this.context, executor, ProfileInstaller.EMPTY_DIAGNOSTICS, false);
    }
}
