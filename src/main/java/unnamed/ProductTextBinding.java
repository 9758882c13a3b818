/*
 * Data binding that shows a title in one label. setTitle stores the value, sets dirty bit 1 and
 * asks for a rebind; invalidateAll sets bit 2; executeBindings takes and clears the flags under
 * the lock and writes the title when either bit is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class ProductTextBinding extends ProductTextBindingBase {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362845, 2);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            // Clearing inside the lock means a setTitle that lands during binding marks the flags
            // again and gets its own pass.
            this.mDirtyFlags = 0L;
        }
        String str = this.title;
        // Mask 3 covers bit 1 from setTitle and bit 2 from invalidateAll.
        if ((j & 3) != 0) {
            TextBindingAdapter.setText(this.tvLabelDetails, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int i, int i1, Object obj) {
        return false;
    }

    @Override
    public final void setTitle(String str) {
        this.title = str;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(137);
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    public ProductTextBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, LinearLayout linearLayout, TextView textView) {
        super(dataBindingComponent, view, imageView, linearLayout, textView);
    }
}
