/*
 * Runs a WebSocket connection's processing step on whatever thread executes it.
 */
package unnamed;

public final class ProcessTaskRunnable
implements Runnable {
    public final WebSocketConnection task;

    public ProcessTaskRunnable(WebSocketConnection webSocketConnection) {
        this.task = webSocketConnection;
    }

    @Override
    public final void run() {
        WebSocketConnection webSocketConnection = this.task;
        // The state is read when run executes, not at construction, so processing follows the
        // connection's current state.
        webSocketConnection.state.get().process(webSocketConnection);
    }
}
