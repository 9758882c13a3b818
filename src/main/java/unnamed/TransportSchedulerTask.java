/*
 * Runnable that schedules one transport event. It finds the backend registered under the request's
 * backend name, lets the backend decorate the event, stores the result inside the scheduler's
 * guarded critical section and reports the outcome to the callback.
 */
package unnamed;

import java.util.logging.Logger;

public final /* synthetic */ class TransportSchedulerTask implements Runnable {
    public final /* synthetic */ TransportEvent event;
    public final /* synthetic */ EventInternalValue request;
    public final /* synthetic */ TransportScheduler runtime;
    public final /* synthetic */ ScheduleCallback callback;

    public /* synthetic */ TransportSchedulerTask(TransportScheduler transportScheduler, EventInternalValue eventInternalValue, ScheduleCallback scheduleCallback, TransportEvent transportEvent) {
        this.runtime = transportScheduler;
        this.request = eventInternalValue;
        this.callback = scheduleCallback;
        this.event = transportEvent;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TransportScheduler transportScheduler = this.runtime;
        EventInternalValue eventInternalValue = this.request;
        String backendName = eventInternalValue.backendName;
        ScheduleCallback scheduleCallback = this.callback;
        TransportEvent transportEvent = this.event;
        Logger logger = TransportScheduler.LOGGER;
        try {
            TransportBackend backend = transportScheduler.backendRegistry.get(backendName);
            // An unknown backend name is logged and reported as an IllegalArgumentException, and
            // nothing is stored.
            if (backend == null) {
                String message = "Transport backend '" + backendName + "' is not registered";
                logger.warning(message);
                scheduleCallback.onSchedule(new IllegalArgumentException(message));
                return;
            }
            TransportEvent decoratedEvent = backend.decorate(transportEvent);
            // Storing goes through the guard's runCriticalSection, using a task built from the
            // scheduler, the request and the decorated event.
            transportScheduler.guard.runCriticalSection(new StoreEventTask(transportScheduler, eventInternalValue, decoratedEvent));
            // A null argument signals success to the callback.
            scheduleCallback.onSchedule(null);
        } catch (Exception e) {
            // Any exception from lookup, decoration or storage is logged by its message and passed
            // to the callback instead of escaping run.
            logger.warning("Error scheduling event " + e.getMessage());
            scheduleCallback.onSchedule(e);
        }
    }
}
