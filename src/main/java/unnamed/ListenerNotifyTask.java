/*
 * A Runnable that delivers one fixed float to each listener returned by getListeners on bridge.a.
 * For each listener it passes that object's getInstance result first and then the float.
 */
package unnamed;

public final class ListenerNotifyTask implements Runnable {
    public final nsm bridge;
    public final float value;

    public ListenerNotifyTask(nsm bridge, float value) {
        this.bridge = bridge;
        this.value = value;
    }

    @Override
    public final void run() {
        nsm.a callbacks = this.bridge.a;
        for (rsm listener : callbacks.getListeners()) {
            listener.f(callbacks.getInstance(), this.value);
        }
    }
}
