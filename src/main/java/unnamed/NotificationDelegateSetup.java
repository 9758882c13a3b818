/*
 * Task that turns the app's notification delegate on or off and always completes the given task
 * source afterwards. It acts only when the calling uid equals the app's own uid; otherwise it logs
 * an error. When it does act, it first records in shared preferences that the proxy notification
 * setting was initialized.
 */
package unnamed;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Binder;
import android.util.Log;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class NotificationDelegateSetup implements Runnable {
    public final Context context;
    public final boolean enable;
    public final TaskCompletionSource taskSource;

    public NotificationDelegateSetup(Context context, boolean z, TaskCompletionSource taskCompletionSource) {
        this.context = context;
        this.enable = z;
        this.taskSource = taskCompletionSource;
    }

    @Override
    public final void run() {
        Context context = this.context;
        TaskCompletionSource taskCompletionSource = this.taskSource;
        try {
            // A caller with a different uid only gets the log line, and the task still completes
            // with null.
            if (Binder.getCallingUid() != context.getApplicationInfo().uid) {
                Log.e("FirebaseMessaging", "error configuring notification delegate for package " + context.getPackageName());
            } else {
                SharedPreferences.Editor edit = FirebaseMessagingPrefs.getPreferences(context).edit();
                edit.putBoolean("proxy_notification_initialized", true);
                edit.apply();
                NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                if (this.enable) {
                    DelegateEnabler.enable(notificationManager);
                } else if ("com.google.android.gms".equals(notificationManager.getNotificationDelegate())) {
                    DelegateDisabler.disable(notificationManager);
                }
            }
        } catch (Throwable th) {
            taskCompletionSource.trySetResult(null);
            throw th;
        }
        taskCompletionSource.trySetResult(null);
    }
}
