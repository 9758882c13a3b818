package unnamed;

/**
 * Runnable that releases the connection through whatever state object the connection's state
 * holder has when the task runs.
 */
public final class ResourceReleaseTask implements Runnable {
    public final WebSocketConnection owner;

    public ResourceReleaseTask(WebSocketConnection connectionState) {
        this.owner = connectionState;
    }

    @Override
    public final void run() {
        WebSocketConnection this$0 = owner;
        // Throws NullPointerException if no connection was given.
        this$0.getClass();
        this$0.state.get().release(this$0);
    }
}
