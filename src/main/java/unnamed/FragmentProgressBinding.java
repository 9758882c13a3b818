/*
 * Data binding that shows the progress indicator while the view model's loading LiveData holds
 * true and sets it to GONE otherwise. setViewModel, invalidateAll and onFieldChange only set bits
 * in dirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and applies them. Bit 1 marks a loading change, bit 2 a new view model, bit 4 a full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class FragmentProgressBinding extends FragmentProgressBindingBase {
    /**
     * Resource ids of views the binding looks up, each mapped to an index.
     */
    public static final SparseIntArray VIEWS_WITH_IDS;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEWS_WITH_IDS = sparseIntArray;
        sparseIntArray.put(2131362801, 2);
        sparseIntArray.put(2131363899, 3);
        sparseIntArray.put(2131362390, 4);
        sparseIntArray.put(2131363583, 5);
    }

    @Override
    public final void setViewModel(ScoredProductsViewModel scoredProductsViewModel) {
        this.viewModel = scoredProductsViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Boolean loading;
        // Copying and clearing under the lock means a change flagged while the bind runs stays set
        // for the next pass.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ScoredProductsViewModel scoredProductsViewModel = this.viewModel;
        long viewModelFlags = flags & 7;
        int visibility = 0;
        if (viewModelFlags != 0) {
            StateLiveData liveData = scoredProductsViewModel != null ? scoredProductsViewModel.loading : null;
            // Registering as local field 0 routes later value changes to onFieldChange with
            // localFieldId 0, and moves the observer when the view model changes.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                loading = (Boolean) liveData.getValue();
            } else {
                loading = null;
            }
            // A null view model or null value unboxes to false, which hides the indicator; true
            // leaves visibility at 0, VISIBLE.
            boolean isLoading = ViewDataBinding.safeUnbox(loading);
            if (viewModelFlags != 0) {
                flags |= isLoading ? 16L : 8L;
            }
            if (!isLoading) {
                visibility = 8;
            }
        }
        // Visibility is only written when one of the three low bits was set.
        if ((flags & 7) != 0) {
            this.progressIndicator.setVisibility(visibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId == 0) {
            LiveDataSource liveDataSource = (LiveDataSource) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public FragmentProgressBinding(DataBindingComponent bindingComponent, View view, CircularProgressIndicator indicator, RecyclerView recyclerView, MaterialToolbar toolbar) {
        super(bindingComponent, view, indicator, recyclerView, toolbar);
    }
}
