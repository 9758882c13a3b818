package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentViewHolder extends x7m {
    public static final int flags = 0;
    public final FragmentContainerView fragmentContainer;

    /**
     * Keeps the bound container view. The root and binding component go to the superclass with 0.
     */
    public BaseFragmentViewHolder(px4 bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(root, 0, bindingComponent);
        this.fragmentContainer = fragmentContainer;
    }
}
