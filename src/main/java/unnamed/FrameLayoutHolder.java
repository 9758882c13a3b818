package unnamed;

import android.widget.FrameLayout;

/**
 * Binding whose only view is a FrameLayout.
 */
public final class FrameLayoutHolder implements ViewBinding {
    public final FrameLayout frame;

    public FrameLayoutHolder(FrameLayout frameLayout) {
        this.frame = frameLayout;
    }
}
