/*
 * View binding whose root is the FrameLayout it wraps; getRoot returns that same instance each
 * time.
 */
package unnamed;

import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

public final class FrameLayoutHolder implements ViewBinding {
    public final FrameLayout frame;

    public FrameLayoutHolder(FrameLayout frameLayout) {
        this.frame = frameLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.frame;
    }
}
