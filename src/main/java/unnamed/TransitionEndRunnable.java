/*
 * Runnable that first ends the pending view transition of child in its container, then calls c on
 * info.c_3.a, passing info itself, in that order.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class TransitionEndRunnable implements Runnable {

    public final ViewGroup container;

    public final View child;

    public final androidx.fragment.app.c.a transitionInfo;

    public TransitionEndRunnable(ViewGroup viewGroup, View view, androidx.fragment.app.c.a aVar) {
        this.container = viewGroup;
        this.child = view;
        this.transitionInfo = aVar;
    }

    @Override
    public final void run() {
        ViewGroup viewGroup = this.container;
        // endViewTransition lets the container complete the removal of a child whose removal was
        // held back while it was transitioning.
        viewGroup.endViewTransition(this.child);
        androidx.fragment.app.c.a info = this.transitionInfo;
        info.c_3.a.c(info);
    }
}
