/*
 * Data binding that shows or hides a progress view from the view model's loading value. Pending
 * work is kept as bits in dirtyFlags: 1 for a loading change, 2 for a new view model and 4 for a
 * full rebind. k() takes and clears those bits under the lock, then applies them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressBinding extends ProgressLayoutBinding {
    /**
     * Maps three view ids to the indexes 2, 3 and 4, filled once in the static block.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        idToIndex.put(2131363900, 2);
        idToIndex.put(2131363901, 3);
        idToIndex.put(2131362287, 4);
    }

    @Override
    public final void setViewModel(ProgressListViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // The bit is set under the lock because k() reads and clears dirtyFlags under the same
            // lock.
            this.dirtyFlags |= 2;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long j;
        muc<Boolean> loadingData;
        Boolean loadingValue;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ProgressListViewModel viewModel = this.viewModel;
        int i = 0;
        // Mask 7 covers all three bits, so a loading change, a new view model or a full rebind all
        // recompute visibility; dirtyFlags = 2 gives 2 & 7 = 2.
        long j2 = j & 7;
        if (j2 != 0) {
            if (viewModel != null) {
                loadingData = viewModel.loading;
            } else {
                loadingData = null;
            }
            // B(0, ...) is called even when there is no view model, with null as the source.
            B(0, loadingData);
            if (loadingData != null) {
                loadingValue = loadingData.d();
            } else {
                loadingValue = null;
            }
            boolean loading = x7m.y(loadingValue);
            if (j2 != 0) {
                // Bit 16 or 8 is added only to the local copy j and is never written back to
                // dirtyFlags.
                j |= loading ? 16L : 8L;
            }
            // the progress view is shown only while loading
            if (!loading) {
                // 8 is View.GONE and 0 is View.VISIBLE, so a false or missing loading value hides
                // the view.
                i = 8;
            }
        }
        if ((j & 7) != 0) {
            progressView.setVisibility(i);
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
            // r() replaces all bits with 4, which falls inside mask 7, so the next k() recomputes
            // visibility.
            this.dirtyFlags = 4L;
        }
        w();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // Only field id 0 with change id 0 sets bit 1 and returns true; every other pair returns
        // false and changes nothing.
        if (i == 0) {
            zhb liveData = (zhb) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }

    public ProgressBinding(px4 dataBindingComponent, View view, RecyclerView recyclerView, LinearProgressIndicator linearProgressIndicator, MaterialToolbar materialToolbar, View view2) {
        super(dataBindingComponent, view, recyclerView, linearProgressIndicator, materialToolbar, view2);
    }
}
