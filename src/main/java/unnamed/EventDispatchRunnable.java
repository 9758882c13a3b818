/*
 * Runnable whose kind picks the action. Kind 0 treats the payload as a listener list and
 * dispatches code 4 to it; any other kind treats the payload as a FeedNotificationChannelViewModel
 * and passes it the template-updated event name.
 */
package unnamed;

import java.util.ArrayList;

public final class EventDispatchRunnable implements Runnable {
    public final int kind;
    public final Object payload;

    /**
     * The payload's type must match kind, or run fails with ClassCastException.
     */
    public EventDispatchRunnable(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ArrayList listeners = (ArrayList) payload;
                EventNotifier.dispatch(4, listeners);
                return;
            default:
                FeedNotificationChannelViewModel viewModel = (FeedNotificationChannelViewModel) payload;
                viewModel.I("EVENT_MESSAGE_TEMPLATE_UPDATED");
        }
    }
}
