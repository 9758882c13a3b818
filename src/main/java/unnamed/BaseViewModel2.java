/*
 * Abstract view model base that registers a connection handler with ChatClient under a
 * per-instance tag when connect is called, and removes it when the view model is cleared;
 * subclasses supply render.
 */
package unnamed;

import androidx.annotation.NonNull;

import java.util.UUID;

public abstract class BaseViewModel2 extends BaseViewModel {

    public final String tag;
    public final MutableValue<Long> connectionEvents;
    public boolean connected;
    public final ComposeLambdaHolder composeHolder;

    public BaseViewModel2(@NonNull ComposeLambdaHolder composeHolder) {
        this.composeHolder = composeHolder;
        // The tag is the simple class name plus the first 8 hex digits of a random UUID, e.g.
        // ChatViewModel_3f2a9c1b, so two instances of one class register under different keys.
        this.tag = getClass().getSimpleName() + "_" + UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        this.connectionEvents = new MutableValue<>();
        this.connected = false;
    }

    public BaseViewModel2() {
        this(new ComposeLambdaHolder());
    }

    public abstract void render(@NonNull ComponentFragment.Params compose);

    public final void connect(@NonNull final ConnectHandler listener) {
        SbuiLogger.logVerbose(">> BaseViewModel::connect()");
        ConnectionHandler connectionHandler = new ConnectionHandler(this);
        ChatClient.addConnectionHandler(tag, connectionHandler);
        ChatConnector.connect(listener);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        ChatClient.removeConnectionHandler(tag);
    }
}
