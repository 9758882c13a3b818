/*
 * When run, walks the list held in the transition effect's c_3 and, for each entry, takes the view
 * from getView() on the operation's c_3 and passes it, with the container, to a() on the
 * operation's a_4.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public final class ApplyTransitionsRunnable implements Runnable {
    public final androidx.fragment.app.c.g transitionEffect;
    public final ViewGroup container;

    public ApplyTransitionsRunnable(androidx.fragment.app.c.g gVar, ViewGroup viewGroup) {
        this.transitionEffect = gVar;
        this.container = viewGroup;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ViewGroup viewGroup = this.container;
        // Throws NullPointerException at once if the container is null, before any entry is
        // processed.
        viewGroup.getClass();
        for (androidx.fragment.app.c.h next : (ArrayList<androidx.fragment.app.c.h>) this.transitionEffect.c_3) {
            androidx.fragment.app.u.c operation = next.a;
            View view = operation.c_3.getView();
            // Entries whose view is null are skipped instead of being passed on.
            if (view != null) {
                operation.a_4.a(view, viewGroup);
            }
        }
    }
}
