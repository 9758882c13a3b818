/*
 * On each click, flips the expand transition. If the state then reports not expanded, it calls
 * shouldStop on the holder's callback when one is set.
 */
package unnamed;

import android.view.View;

public final class ExpandToggleClickListener implements View.OnClickListener {
    public final FilterState2 expandState;
    public final ListenerHolder2 callbacks;

    @Override
    public final void onClick(View v) {
        this.expandState.getClass();
        // Toggling comes first so that isExpanded reads the state after the click.
        this.expandState.transition.toggle();
        if (!this.expandState.isExpanded()) {
            ListenerHolder2.Condition2 condition = this.callbacks.callback;
            if (condition != null) {
                condition.shouldStop();
            }
        }
    }

    public ExpandToggleClickListener(FilterState2 expandState, ListenerHolder2 callbacks) {
        this.expandState = expandState;
        this.callbacks = callbacks;
    }
}
