/*
 * Success callback that publishes rollouts state to a single subscriber. It reads the result of
 * the stored config task, converts that result with the publisher's converter, and delivers it to
 * the subscriber on the publisher's executor. A FirebaseRemoteConfigException along the way is
 * logged as a warning and not rethrown.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

public final class RolloutsStateListener implements OnSuccessListener {
    public final RolloutsStatePublisher publisher;
    public final Task configTask;
    public final RolloutsStateSubscriber subscriber;

    public RolloutsStateListener(RolloutsStatePublisher rolloutsStatePublisher, Task task, RolloutsStateSubscriber rolloutsStateSubscriber) {
        this.publisher = rolloutsStatePublisher;
        this.configTask = task;
        this.subscriber = rolloutsStateSubscriber;
    }

    @Override
    public final void onSuccess(Object obj) {
        RolloutsStatePublisher rolloutsStatePublisher = this.publisher;
        Task task = this.configTask;
        RolloutsStateSubscriber rolloutsStateSubscriber = this.subscriber;
        com.google.firebase.remoteconfig.internal.b update = (com.google.firebase.remoteconfig.internal.b) obj;
        try {
            // Task.getResult is read directly, so the stored task must already be complete when
            // this runs, and a null result publishes nothing.
            com.google.firebase.remoteconfig.internal.b container = (com.google.firebase.remoteconfig.internal.b) task.getResult();
            if (container != null) {
                RolloutsState convert = rolloutsStatePublisher.converter.convert(container);
                // The subscriber is notified on the executor, not on the thread running this
                // callback.
                rolloutsStatePublisher.executor.execute(() -> rolloutsStateSubscriber.onRolloutsStateChanged(convert));
            }
        } catch (FirebaseRemoteConfigException e) {
            Log.w("FirebaseRemoteConfig", "Exception publishing RolloutsState to subscriber. Continuing to listen for changes.", e);
        }
    }
}
