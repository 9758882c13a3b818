/*
 * An observer that refreshes the presenter for each value it receives, after casting the value to
 * RestrictedUser.
 */
package unnamed;

public final class EventAdapter implements DataObserver {
    public final OpenChannelLoader presenter;

    public EventAdapter(OpenChannelLoader presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object value) {
        RestrictedUser user = (RestrictedUser) value;
        this.presenter.refresh();
    }
}
