/*
 * Base task whose subscribe wraps the callback in a ChannelResultCallbackAdapter and passes it to
 * connect3.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public class ObservableTaskBase extends BaseViewModel2 {
    public final AtomicBoolean connected = new AtomicBoolean();

    @Override
    public final void subscribe(ObservableTask.Callback callback) {
        connect3(new ChannelResultCallbackAdapter(callback));
    }
}
