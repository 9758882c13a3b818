/*
 * When run, attaches the view to the state and returns a ViewDetachCleanup for the same state and
 * view.
 */
package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ViewAttachAction implements Function1 {
    public final ViewAttachState state;
    public final View view;

    public ViewAttachAction(ViewAttachState viewAttachState, View view) {
        this.state = viewAttachState;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        CompositionScope scope = (CompositionScope) obj;
        ViewAttachState viewAttachState = this.state;
        View view = this.view;
        // Attaching happens on each invocation, and each call returns a fresh cleanup object.
        viewAttachState.attachView(view);
        return new ViewDetachCleanup(viewAttachState, view);
    }
}
