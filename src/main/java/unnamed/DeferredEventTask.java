package unnamed;

/**
 * Runnable that later forwards a stored event type and timestamp to the dispatcher reached through
 * the listener.
 */
public final class DeferredEventTask implements Runnable {
    public final EventDispatcher2.Listener callback;
    public final long eventTime;
    public final int eventType;

    public DeferredEventTask(int eventType, long eventTime, EventDispatcher2.Listener callback) {
        this.callback = callback;
        this.eventTime = eventTime;
        this.eventType = eventType;
    }

    @Override
    public final void run() {
        // The dispatcher is read when the task runs, not when it is built.
        EventDispatcher2 dispatcher = callback.dispatcher;
        int sdkInt = SystemInfo.SDK_INT;
        dispatcher.onEvent(eventType, eventTime);
    }
}
