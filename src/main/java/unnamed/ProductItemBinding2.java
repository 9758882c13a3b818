/*
 * Binding for a layout with no bound variables; its only state is a dirty flag. requestRebind sets
 * the flag to 1 and executeBindings resets it to 0, so hasPendingBindings is true only between
 * those calls.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

/**
 * View binding without bound variables; it only tracks its dirty flag.
 */
public final class ProductItemBinding2 extends ViewDataBinding2 {

    /**
     * Static map from three layout view ids to indices 1, 2 and 3, shared by every instance.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.guideline, 1);
        viewIdMap.put(R.id.productBrandText, 2);
        viewIdMap.put(R.id.productBannerImageView, 3);
    }

    @Override
    public final void executeBindings() {
        // dirtyFlags is read and written only inside blocks synchronized on the binding, so a
        // change made on one thread is seen by the others.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object o) {
        return false;
    }

    public ProductItemBinding2(View root, int rebindCallbacks, Object dataBinding) {
        super(root, rebindCallbacks, dataBinding);
    }
}
