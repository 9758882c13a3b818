/*
 * An ItemCallbackBase subclass for places where state, change and removal events need no handling.
 */
package unnamed;

// Callback that ignores every event.
public final class EmptyCallback2 extends ItemCallbackBase {
    @Override
    public final void onStateChanged(int i) {
    }

    @Override
    public final void onItemChanged(int i, ItemChange change) {
    }

    @Override
    public final void onItemRemoved(int i, ItemRemoval removal) {
    }
}
