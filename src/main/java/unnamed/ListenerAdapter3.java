/*
 * Sends onBegin, onEnd and onCancel all to owner.onStateChanged, so the owner gets the same call
 * for each event and cannot tell them apart.
 */
package unnamed;

public final class ListenerAdapter3 implements LifecycleCallbacks4 {

    public final SessionOwner owner;

    public ListenerAdapter3(SessionOwner owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onBegin() {
        owner.onStateChanged();
    }

    @Override
    public final void onEnd() {
        owner.onStateChanged();
    }

    @Override
    public final void onCancel() {
        owner.onStateChanged();
    }

}
