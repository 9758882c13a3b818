/*
 * Data binding for a member list screen that shows a SwipeRefreshLayout's refreshing state from
 * the isLoading LiveData of its SellerRatingViewModel. Dirty bits in dirtyFlags, guarded by this
 * object's lock, record what changed. Bit 1 is the observed LiveData, bit 2 is the view model and
 * bit 4 is a full invalidation. executeBindings clears the bits and applies them.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.ralverex.popchillapp.R;

public final class MemberListBinding extends ListToolbarBinding2 {

    /**
     * Maps the layout's view ids to indices 2 to 8; the static block fills it.
     */
    public static final SparseIntArray idIndexMap;
    /**
     * Bit set of pending changes; zero means nothing is pending.
     */
    public long dirtyFlags;

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bits with 4, which is enough, since executeBindings treats
            // any of the three bits the same way.
            this.dirtyFlags = 4;
        }

        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 (the isLoading LiveData) with field id 0 marks the binding dirty;
        // everything else returns false.
        if (localFieldId != 0) {
            return false;
        } else {
            if (fieldId != 0) return false;

            synchronized (this) {
                dirtyFlags |= 1;
            }

            return true;
        }
    }

    @Override
    public final void bindState(SellerRatingViewModel viewModel) {
        // The view model is stored before the dirty bit is set, so a rebind that follows reads the
        // new one.
        this.viewState = viewModel;

        synchronized (this) {
            dirtyFlags |= 2L;
        }

        this.notifyPropertyChanged(140);
        this.requestRebind();
    }

    @Override
    public final void executeBindings() {
        boolean isRefreshing = false;
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so changes made while binding run in the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SellerRatingViewModel state = this.viewState;
        long changedBits = dirtyFlags & 7L;
        if (changedBits != 0L) {
            androidx.lifecycle.MutableLiveData<Boolean> loading;
            if (state != null) {
                loading = state.isLoading;
            } else {
                loading = null;
            }

            // Observation is re-registered against the current view model's LiveData. With a null
            // view model, null is passed for local field 0.
            this.updateLiveDataRegistration(0, loading);
            // The value passed to safeUnbox is null when the view model or its LiveData is
            // missing.
            isRefreshing = BaseViewHolder2.safeUnbox(loading != null ? loading.getValue() : null);
        }
        if (changedBits != 0L) {
            this.swipeRefresh.setRefreshing(isRefreshing);
        }
    }

    public MemberListBinding(
            Object bindingComponent,
            View root,
            RecyclerView recyclerView,
            CircularProgressIndicator progressIndicator,
            SwipeRefreshLayout swipeRefreshLayout,
            MaterialToolbar toolbar,
            LinearLayout linearLayout
    ) {
        super(bindingComponent, root, recyclerView, progressIndicator, swipeRefreshLayout, toolbar, linearLayout);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Never accepts a variable; the view model is set only through bindState.
        return false;
    }

    static {
        idIndexMap = new SparseIntArray();
        idIndexMap.put(R.id.order_details_toolbar, 2);
        idIndexMap.put(R.id.user_rating_coordinator, 3);
        idIndexMap.put(R.id.user_rating_list, 4);
        idIndexMap.put(R.id.user_rating_empty, 5);
        idIndexMap.put(R.id.user_rating_empty_image, 6);
        idIndexMap.put(R.id.user_rating_empty_text, 7);
        idIndexMap.put(R.id.user_rating_progress, 8);
    }
}
