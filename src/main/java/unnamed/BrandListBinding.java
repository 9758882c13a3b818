/*
 * Keeps a brand list screen in step with a ProductBrandViewModel: the brands LiveData fills the
 * RecyclerView's BrandListAdapter and the loading state drives the action button and progress bar.
 * Changes are recorded as bits in mDirtyFlags under the object's lock, and executeBindings later
 * takes and clears them, re-registers the LiveData observers and updates only the views whose bits
 * are set. Bit 1 is the loading state, bit 2 the brands, bit 4 a new view model and bit 8 a full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.R;

import com.ralverex.popchillapp.data.models.product.BrandDisplay;

import java.util.List;

public final class BrandListBinding extends ProgressListViewHolder {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.txt_fav_brand, 4);
        sparseIntArray.put(R.id.recyclerview, 5);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting only bit 8 marks everything dirty, because both masks tested in
            // executeBindings (13 and 14) include 8.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the loading-state LiveData and 1 the brands LiveData, matching the
        // registrations in executeBindings; only fieldId 0 changes count, and returning true asks
        // for a rebind.
        if (localFieldId != 0) {
            if (localFieldId == 1 && fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            }
        } else if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ButtonState buttonState;
        List<BrandDisplay> list;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so changes that arrive while binding
            // runs start a fresh dirty set instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ProductBrandViewModel productBrandViewModel = this.boundItem;
        if ((dirtyFlags & 15) != 0) {
            // 13 is 1|4|8, so the loading state is re-read when it changed, the view model was
            // replaced or everything was invalidated; 14 is 2|4|8 and does the same for the
            // brands.
            if ((dirtyFlags & 13) != 0) {
                MutableLiveData<ButtonState> mutableLiveData2 = productBrandViewModel != null ? productBrandViewModel.getLoadingState() : null;
                // Re-registering on every pass moves the observer to the new view model's
                // LiveData, or drops it when there is no view model.
                updateLiveDataRegistration(0, mutableLiveData2);
                buttonState = mutableLiveData2 != null ? mutableLiveData2.getValue() : null;
            } else {
                buttonState = null;
            }
            if ((dirtyFlags & 14) != 0) {
                MutableLiveData<List<BrandDisplay>> mutableLiveData = productBrandViewModel != null ? productBrandViewModel.getBrands() : null;
                updateLiveDataRegistration(1, mutableLiveData);
                list = mutableLiveData != null ? mutableLiveData.getValue() : null;
            } else {
                list = null;
            }
        } else {
            buttonState = null;
            list = null;
        }
        if ((dirtyFlags & 14) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // The adapter must already be a BrandListAdapter; a null list leaves its current items
            // in place, and notifyDataSetChanged redraws every row since no diff is computed.
            BrandListAdapter brandListAdapter = (BrandListAdapter) adapter;
            if (list != null) {
                brandListAdapter.setItems(list);
                brandListAdapter.notifyDataSetChanged();
            }
        }
        if ((dirtyFlags & 13) != 0) {
            Button button = this.actionButton;
            // The button label comes from R.string.next and the progress bar follows the same
            // button state.
            TextViews.applyButtonState(button, buttonState, button.getResources().getString(R.string.next), null);
            TextViews.setLoadingVisibility(this.progressBar, buttonState);
        }
    }

    @Override
    public final void bind(ProductBrandViewModel productBrandViewModel) {
        this.boundItem = productBrandViewModel;
        synchronized (this) {
            // Bit 4 makes the next executeBindings re-read both LiveData values from the new view
            // model.
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    public BrandListBinding(DataBindingComponent dataBindingComponent, View view, Button button, ProgressBar progressBar, RecyclerView recyclerView) {
        super(dataBindingComponent, view, button, progressBar, recyclerView);
    }
}
