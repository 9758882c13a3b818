/*
 * Data binding for a layout with a toolbar and a WebView that binds no variables; dirtyFlags only
 * records that a rebind is pending, and k() clears it without touching any view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.google.android.material.appbar.MaterialToolbar;

public final class WebViewBinding extends WebViewLayoutBinding {
    public static final SparseIntArray ids = new SparseIntArray();
    /**
     * Starts at -1, so p() reports pending work even before the constructor's r() sets it to 1.
     */
    public long dirtyFlags = -1L;

    // view ids mapped to their index in the bound views array
    static {
        ids.put(2131363899, 1);
        ids.put(2131364473, 2);
    }

    private WebViewBinding(px4 dataBindingComponent, View view, Object[] objArr) {
        // objArr comes from x7m.t with 3 and ids; this constructor reads the root at 0, the
        // toolbar at 1 and the WebView at 2.
        super(dataBindingComponent, view, (MaterialToolbar) objArr[1], (WebView) objArr[2]);
        ((LinearLayout) objArr[0]).setTag(null);
        A(view);
        r();
    }

    @Override
    public final void k() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        w();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // No observable fields are bound, so every change report returns false.
        return false;
    }

    public WebViewBinding(px4 dataBindingComponent, View view) {
        this(dataBindingComponent, view, x7m.t(dataBindingComponent, view, 3, null, ids));
    }
}
