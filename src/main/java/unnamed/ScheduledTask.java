/*
 * When run, tells the connection's current state object to enter for that connection, passing the
 * context's reconnectDelay.
 */
package unnamed;

public final class ScheduledTask implements Runnable {
    public final WebSocketConnection owner;

    public ScheduledTask(WebSocketConnection webSocketConnection) {
        this.owner = webSocketConnection;
    }

    @Override // java.lang.Runnable
    public final void run() {
        WebSocketConnection owner = this.owner;
        // The state is read at run time, so whatever state holds when the task fires is the one
        // that gets the call.
        owner.state.get().enter(owner, owner.context.reconnectDelay);
    }
}
