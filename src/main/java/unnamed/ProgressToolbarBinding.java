/*
 * Data binding for a toolbar screen with a progress bar. The toolbar title follows the
 * InputStateViewModel's search query holder. The progress bar is visible only while loadingState
 * holds true. Observable notifications and bindState set bits in mDirtyFlags under the binding's
 * lock. executeBindings then takes and clears those bits, re-registers the observed fields, and
 * updates only the views whose bits are set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProgressToolbarBinding extends ToolbarListHolder {
    public final LinearProgressIndicator progressBar;
    // Dirty bits: 1 = title holder, 2 = loading state, 8 = view model, 16 = full rebind.
    public long mDirtyFlags = -1L;

    /**
     * Views found by id rather than tag, placed in binding slots 3 and 4, which the constructor
     * hands to the superclass.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362462, 3);
        sViewsWithIds.put(2131364386, 4);
    }

    public ProgressToolbarBinding(px4 bindingComponent, View view) {
        // mapBindings collects the 5 bound views into the array the private constructor unpacks by
        // slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, sViewsWithIds));
    }

    private ProgressToolbarBinding(px4 bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (View) bindings[3], (RecyclerView) bindings[4], (MaterialToolbar) bindings[1]);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        progressBar = (LinearProgressIndicator) bindings[2];
        progressBar.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(view);
        // Starts with the full-rebind bit, so the first executeBindings updates both views.
        invalidateAll();
    }

    @Override
    public final void bindState(InputStateViewModel viewModel) {
        // The view model is stored before its bit is set, so the scheduled rebind sees it.
        this.state = viewModel;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            // Read and clear happen under the lock, so a change arriving during the views' update
            // sets a fresh bit and is not lost.
            dirty = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        InputStateViewModel viewModel = this.state;
        int visibility = 0;
        Boolean defaultValue = null;
        String title = null;
        // 0x1b covers bits 1, 2, 8 and 16. 0x19 (1, 8, 16) refreshes the title and 0x1a (2, 8, 16)
        // refreshes visibility. For example, a loading-only change with dirty equal to 2 skips
        // setTitle.
        if ((0x1bL & dirty) != 0L) {
            if ((dirty & 0x19L) != 0L) {
                StateFlowHolder searchQueryHolder;
                if (viewModel != null) {
                    searchQueryHolder = viewModel.searchQueryState;
                } else {
                    searchQueryHolder = null;
                }
                // Registers the holder in slot 0, so its changes reach onFieldChange with
                // localFieldId 0.
                ObservableUtils.register(this, 0, searchQueryHolder);
                if (searchQueryHolder != null) {
                    title = (String) searchQueryHolder.flow.getValue();
                } else {
                    title = null;
                }
            }
            long visibilityBits = dirty & 0x1aL;
            if (visibilityBits != 0L) {
                muc<Boolean> loadingLiveData;
                if (viewModel != null) {
                    loadingLiveData = viewModel.loadingState;
                } else {
                    loadingLiveData = null;
                }
                updateRegistration(1, loadingLiveData);
                // A missing live data or a null value unboxes to false, which hides the bar.
                boolean isLoading = ViewDataBinding.safeUnbox(loadingLiveData != null ? loadingLiveData.d() : defaultValue);
                if (visibilityBits != 0L) {
                    dirty |= isLoading ? 64L : 32L;
                }
                if (!isLoading) {
                    // 8 is View.GONE; visibility stays 0 (VISIBLE) while loading.
                    visibility = 8;
                }
            }
        }
        if ((dirty & 0x1aL) != 0L) {
            this.progressBar.setVisibility(visibility);
        }
        if ((dirty & 0x19L) != 0L) {
            toolbar.setTitle(title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set means a rebind is pending.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object observable) {
        // Slot 0 is the search query holder and slot 1 is the loading live data. Only fieldId 0
        // marks a bit; other ids return false and trigger no rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData2 liveData = (MutableLiveData2) observable;
                if (fieldId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ValueProvider6 provider = (ValueProvider6) observable;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
