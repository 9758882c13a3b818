/*
 * Reports a session refresh failure to the connection's current state object as a Callable,
 * logging first and returning Unit.
 */
package unnamed;

import com.sendbird.android.exception.SendbirdException;

import java.util.concurrent.Callable;

import kotlin.Unit;

public final class SessionRefreshErrorTask implements Callable {
    public final WebSocketConnection channelManager;
    public final SendbirdException error;

    public SessionRefreshErrorTask(WebSocketConnection webSocketConnection, SendbirdException sendbirdException) {
        this.channelManager = webSocketConnection;
        this.error = sendbirdException;
    }

    @Override
    public final Object call() {
        WebSocketConnection webSocketConnection = this.channelManager;
        SendbirdException sendbirdException = this.error;
        AppLogger.logError("csm onSessionRefreshError submitted");
        // The state is read when call runs, not when the task is built. If the state changes in
        // between, the newer state receives the error.
        webSocketConnection.state.get().onSessionRefreshError(webSocketConnection, sendbirdException);
        return Unit.INSTANCE;
    }
}
