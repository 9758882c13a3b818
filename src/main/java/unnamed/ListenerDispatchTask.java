/*
 * A Runnable that, when run, sends the stored intent string to the dispatcher of the given
 * listener.
 */
package unnamed;

public final class ListenerDispatchTask implements Runnable {
    public final EventDispatcher2.Listener listener;
    public final String intent;

    public ListenerDispatchTask(EventDispatcher2.Listener listener, String str) {
        this.listener = listener;
        this.intent = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The dispatcher is read from the listener at run time, not when the task is built.
        EventDispatcher2 eventDispatcher2 = this.listener.dispatcher;
        int i = MathUtils.constant;
        eventDispatcher2.dispatch(this.intent);
    }
}
