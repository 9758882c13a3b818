/*
 * Data binding for a layout with a toolbar and a web view. It has no field-change handling, so
 * binding state comes down to one dirty-flag word, read and written under this object's monitor.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ReportBindingImpl
extends ReportBinding {
    public static final SparseIntArray sViewIdsToViews;
    public long mDirtyFlags;

    static {
        // Maps two generated layout view ids to binding slots 1 and 2.
        SparseIntArray sparseIntArray;
        sViewIdsToViews = sparseIntArray = new SparseIntArray();
        sparseIntArray.put(2131363899, 1);
        ReportBindingImpl.sViewIdsToViews.put(2131364473, 2);
    }

    public ReportBindingImpl(DataBindingComponent dataBindingComponent, View view, MaterialToolbar materialToolbar, WebView webView) {
        super(dataBindingComponent, view, materialToolbar, webView);
    }

    @Override
    public final void clearDirtyFlags() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
            return;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            long l = this.mDirtyFlags;
            return l != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set before requestRebind, so hasPendingBindings reports true until
            // clearDirtyFlags resets it.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        // Always returns false, so a field change never marks this binding dirty.
        return false;
    }
}
