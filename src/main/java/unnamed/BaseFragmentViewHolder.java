/*
 * Abstract ViewDataBinding whose constructor passes the root view to the superclass with zero as
 * the third argument and keeps the given FragmentContainerView in a public final field.
 */
package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class BaseFragmentViewHolder extends ViewDataBinding {
    public static final int flags = 0;
    public final FragmentContainerView fragmentContainer;

    public BaseFragmentViewHolder(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
