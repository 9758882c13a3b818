/*
 * Holds one process-wide event transport runtime, built from a Context through a lazily created
 * component. initialize must run before getInstance, which otherwise fails with "Not
 * initialized!". Both methods share the volatile instance field. Constructing the runtime hands
 * the initializer's deferred loading to its executor. createDestination turns a destination config
 * into an encoder factory whose event carries the backend name and optional extra context as UTF-8
 * bytes.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

public final class EventTransportRuntime {
    public static volatile ComponentBuilder instance;
    public final TimeSource wallClock;
    public final TimeSource uptimeClock;
    public final ResultCallback5 eventSerializer;
    public final SchedulerConfig schedulerConfig;

    public EventTransportRuntime(TimeSource wallTime, TimeSource uptimeClock, ResultCallback5 eventSerializer, SchedulerConfig schedulerConfig, ServiceBundle initializer) {
        this.wallClock = wallTime;
        this.uptimeClock = uptimeClock;
        this.eventSerializer = eventSerializer;
        this.schedulerConfig = schedulerConfig;
        initializer.executor.execute(new DeferredLoader(initializer));
    }

    public static EventTransportRuntime getInstance() {
        ComponentBuilder component = instance;
        if (component != null) {
            return component.runtimeProvider.get();
        }
        StateChecks.fail("Not initialized!");
        return null;
    }

    public static void initialize(Context context) {
        // The volatile field is re-checked under the class lock, so threads that race here build
        // only one component.
        if (instance == null) {
            synchronized (EventTransportRuntime.class) {
                if (instance == null) {
                    KeyPrefixType keyPrefixType = new KeyPrefixType();
                    context.getClass();
                    keyPrefixType.value = context;
                    instance = keyPrefixType.buildComponent();
                }
            }
        }
    }

    public final EncoderFactory createDestination(DestinationConfig httpPostRequestContext) {
        Set set;
        byte[] bytes;
        if (httpPostRequestContext != null) {
            set = Collections.unmodifiableSet(DestinationConfig.ENCODINGS);
        } else {
            set = Collections.singleton(new PayloadEncoding("proto"));
        }
        httpPostRequestContext.getClass();
        String backendName = httpPostRequestContext.backendName;
        String extraContext = httpPostRequestContext.extraContext;
        // No bytes are attached when both names are absent.
        if (extraContext == null && backendName == null) {
            bytes = null;
        } else {
            // Example: backendName "b" and extraContext "x" give "1$b\x"; a null extraContext
            // contributes nothing after the backslash.
            bytes = ("1$" + backendName + "\\" + (extraContext == null ? "" : extraContext)).getBytes(Charset.forName("UTF-8"));
        }
        EventPriority predefinedPriority = EventPriority.DEFAULT;
        return new EncoderFactory(set, new EventInternalValue("", bytes, predefinedPriority), this);
    }
}
