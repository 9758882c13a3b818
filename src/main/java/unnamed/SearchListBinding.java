/*
 * Data binding for a brand search screen that wires a search field, a cover image and a progress
 * bar to the BrandListViewModel held in adapter. Each change sets a bit in mDirtyFlags: 1 for
 * loading state, 2 for search query, 4 for the view model being replaced, and 8 for a full rebind.
 * executeBindings then applies only the parts whose bits are set. Typing copies the text into the
 * view model's searchQuery. Clicks on the cover image go through mCallback65, and the handler
 * onClick clears the query.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import me.yokeyword.indexablerv.IndexableLayout;

public final class SearchListBinding extends ScreenViewHolder implements ClickListener.ClickHandler {
    /**
     * Maps view ids that carry no binding tag to slots 4 to 8 of the bindings array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback65;
    /**
     * Starts with every bit set. The constructor then overwrites it with 8 through invalidateAll.
     */
    public long mDirtyFlags = -1;
    public final LinearProgressIndicator progressIndicator;
    public final CheckedListener searchTextListener;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363899, 4);
        sparseIntArray.put(2131363682, 5);
        sparseIntArray.put(2131364013, 6);
        sparseIntArray.put(2131362462, 7);
        sparseIntArray.put(2131362921, 8);
    }

    public SearchListBinding(DataBindingComponent dataBindingComponent, View view) {
        // Nine slots: 0 is the root layout, 1 the search field, 2 the cover image, 3 the progress
        // bar, and 4 to 8 the views listed in sViewsWithIds.
        this(dataBindingComponent, view, BindingUtils.mapBindings(dataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private SearchListBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (View) bindings[7], (EditText) bindings[1], (ImageView) bindings[2], (IndexableLayout) bindings[8], (MaterialToolbar) bindings[4], (TextView) bindings[6]);
        LinearLayout contentLayout = (LinearLayout) bindings[5];
        this.searchInput.setTag((Object) null);
        this.coverImage.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        LinearProgressIndicator linearProgressIndicator = (LinearProgressIndicator) bindings[3];
        this.progressIndicator = linearProgressIndicator;
        linearProgressIndicator.setTag((Object) null);
        setRootTag(view);
        this.mCallback65 = new ClickListener(this, 1);
        // Text-change callback for two-way binding that copies the field's current text into
        // searchQuery. The text is dropped when there is no view model or no query holder.
        this.searchTextListener = new CheckedListener() {
            @Override
            public final void onChanged() {
                MutableLiveData2 mutableLiveData2;
                String textValue = TextBindingAdapter.getTextValue(SearchListBinding.this.searchInput);
                BrandListViewModel brandListViewModel2 = SearchListBinding.this.adapter;
                if (brandListViewModel2 != null && (mutableLiveData2 = brandListViewModel2.searchQuery) != null) {
                    mutableLiveData2.setValue(textValue);
                }
            }
        };
        // Schedules the first full bind with bit 8.
        invalidateAll();
    }

    /**
     * Only field id 0, meaning the whole holder changed, sets bit 1. Other ids are ignored and
     * return false.
     */
    private boolean onChangeAdapterLoadingState(MutableLiveData2 mutableLiveData2, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeAdapterSearchQuery(ObservableValue observableValue, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public final void bindState(BrandListViewModel brandListViewModel) {
        this.adapter = brandListViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long j;
        String stringValue;
        synchronized (this) {
            // The flags are read and reset under the lock, so a change that arrives during the
            // bind sets new bits for the next pass.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BrandListViewModel brandListViewModel2 = this.adapter;
        int i = 0;
        // 15 covers bits 1 through 8. 13 (bits 1, 4 and 8) drives the loading state and 14 (bits
        // 2, 4 and 8) drives the query. For example, a loading change alone, bit 1, skips the
        // query block.
        if ((j & 15) != 0) {
            long loadingDirty = j & 13;
            if (loadingDirty != 0) {
                ObservableValue<Boolean> loadingState;
                if (brandListViewModel2 != null) {
                    loadingState = brandListViewModel2.loadingState;
                } else {
                    loadingState = null;
                }
                // Registers the holder in observable slot 0 so its changes reach onFieldChange.
                // Null is passed when there is no view model.
                updateRegistration(0, loadingState);
                // A missing holder or value counts as not loading, so the bar is hidden.
                boolean isLoading = BindingUtils.safeUnbox(loadingState != null ? loadingState.getValue() : null);
                if (loadingDirty != 0) {
                    j |= isLoading ? 32 : 16;
                }
                if (!isLoading) {
                    // 8 is View.GONE. The initial 0 (VISIBLE) is kept while loading.
                    i = 8;
                }
            }
            if ((j & 14) != 0) {
                ObservableValue<String> searchQuery;
                if (brandListViewModel2 != null) {
                    searchQuery = brandListViewModel2.searchQuery;
                } else {
                    searchQuery = null;
                }
                updateRegistration(1, searchQuery);
                if (searchQuery != null) {
                    stringValue = searchQuery.getValue();
                } else {
                    stringValue = null;
                }
            } else {
                stringValue = null;
            }
        } else {
            stringValue = null;
        }
        if ((j & 14) != 0) {
            TextBindingAdapter.setTextValue(this.searchInput, stringValue);
        }
        // Runs on bit 8 only, so the text watcher and click listener are attached on a full
        // rebind, not on each data change.
        if ((j & 8) != 0) {
            TextBindingAdapter.setTextWatcher(this.searchInput, null, this.searchTextListener);
            this.coverImage.setOnClickListener(this.mCallback65);
        }
        if ((j & 13) != 0) {
            this.progressIndicator.setVisibility(i);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigned rather than ORed. Since 8 is part of every mask in executeBindings, all
            // bindings run on the next pass.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        if (i != 0) {
            if (i == 1) {
                return onChangeAdapterSearchQuery((ObservableValue) obj, i2);
            }
            return false;
        }
        return onChangeAdapterLoadingState((MutableLiveData2) obj, i2);
    }

    @Override
    public final void onClick(int i) {
        BrandListViewModel brandListViewModel = this.adapter;
        if (brandListViewModel != null) {
            brandListViewModel.searchQuery.setValue("");
        }
    }
}
