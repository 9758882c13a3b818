/*
 * A runnable that picks one of four jobs by variant. Variant 0 passes a context and a string to
 * FacebookSdk.c, 1 sends an event record, 2 posts a channel state to a scheduler's clock, and any
 * other value calls AFj1tSDK.a. Each case casts target and payload to the types it needs, so the
 * variant must match the objects passed in.
 */
package unnamed;

import android.content.Context;

import com.appsflyer.internal.AFj1tSDK;
import com.facebook.FacebookSdk;

import java.util.List;
import java.util.Set;

public final class TaskRunnable2 implements Runnable {
    public final int variant;
    public final Object target;
    public final Object payload;

    /**
     * Unlike the three-argument constructor, this one stores its second argument as payload and
     * its third as target; z is not stored.
     */
    public TaskRunnable2(int i, Object obj, Object obj2, boolean z) {
        this.variant = i;
        this.payload = obj;
        this.target = obj2;
    }

    @Override
    public final void run() {
        int i = this.variant;
        Object obj = this.target;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                FacebookSdk.c((Context) obj, (String) obj2);
                return;
            case 1:
                String str = (String) obj2;
                EventRecord eventRecord = (EventRecord) obj;
                // The event is dropped if either FacebookEventGate or AdvertisingIdProvider is
                // already in this set.
                Set<Object> set = ErrorReporter.crashedObjects;
                if (!set.contains(FacebookEventGate.class)) {
                    // A throw during the send is recorded against AdvertisingIdProvider, and one
                    // while building the list is recorded against FacebookEventGate; neither
                    // escapes run.
                    try {
                        List list = kotlin.collections.a.c(eventRecord);
                        AdvertisingIdProvider advertisingIdProvider = AdvertisingIdProvider.INSTANCE;
                        if (!set.contains(AdvertisingIdProvider.class)) {
                            try {
                                AdvertisingIdProvider.INSTANCE.send(2, str, list);
                                return;
                            } catch (Throwable e) {
                                ErrorReporter.recordCrash(AdvertisingIdProvider.class, e);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable e2) {
                        ErrorReporter.recordCrash(FacebookEventGate.class, e2);
                        return;
                    }
                } else {
                    return;
                }
            case 2:
                DelayedTaskScheduler delayedTaskScheduler = (DelayedTaskScheduler) obj;
                ChannelState channelState = (ChannelState) obj2;
                delayedTaskScheduler.clock.post(channelState, 3);
                return;
            default:
                AFj1tSDK.a((AFj1tSDK) obj2, (Context) obj);
                return;
        }
    }

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.payload = obj2;
    }
}
