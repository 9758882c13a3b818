package unnamed;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

/**
 * Binding of the filter sheet (fragment_search_products_filter_container): one fragment container
 * that holds the filter graph's nav host. It binds no expressions.
 */
public final class SearchProductsFilterContainerBinding extends BaseFragmentViewHolder {
    public long mDirtyFlags = -1L;

    public SearchProductsFilterContainerBinding(DataBindingComponent bindingComponent, View root) {
        // The layout's only bound view is the fragment container, at slot 0.
        this(bindingComponent, root, (FragmentContainerView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public SearchProductsFilterContainerBinding(DataBindingComponent bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, fragmentContainer);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
