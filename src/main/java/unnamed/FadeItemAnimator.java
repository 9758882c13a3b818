/*
 * Change animator that runs the superclass change handling, then makes the old holder's view fully
 * transparent and the new holder's view fully opaque.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class FadeItemAnimator extends androidx.recyclerview.widget.i {
    @Override // androidx.recyclerview.widget.i
    public final boolean o(RecyclerView.g0 oldHolder, RecyclerView.g0 newHolder, int fromX, int fromY, int toX, int toY) {
        super.o(oldHolder, newHolder, fromX, fromY, toX, toY);
        oldHolder.itemView.setAlpha(0.0f);
        newHolder.itemView.setAlpha(1.0f);
        return true;
    }
}
