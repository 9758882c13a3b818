/*
 * Data binding for a product list screen. The button state, photo list and loading flag come from
 * the view model's live fields. Changes are recorded as bits in align, under the object's lock, by
 * bindItem, onFieldChange and invalidateAll. executeBindings takes those bits, then re-reads and
 * re-applies only the views whose bits are set.
 */
package unnamed;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.ralverex.popchillapp.data.models.product.list.Photos;

import java.util.List;

public final class ProductListBinding2 extends ListScreenBinding {
    /**
     * Maps view ids to positions in the binding's view array, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Bit 32 is set by invalidateAll. Each view's mask includes 16 and 32, so a new view model or
     * a full invalidation refreshes every view.
     */
    public long align;

    static {
        sViewsWithIds.put(2131363899, 4);
        sViewsWithIds.put(2131363654, 5);
        sViewsWithIds.put(2131363151, 6);
        sViewsWithIds.put(2131362898, 7);
        sViewsWithIds.put(2131364307, 8);
        sViewsWithIds.put(2131364306, 9);
        sViewsWithIds.put(2131362700, 10);
    }

    @Override
    public final void bindItem(ProductListViewModel viewModel) {
        this.mItem = viewModel;
        synchronized (this) {
            // The field is set before the lock, and the bit is set under the lock so a concurrent
            // executeBindings either sees it or leaves it for the next pass.
            this.align |= 16;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    // Dirty bits: 1, 2 and 4 track the view model's live fields, 16 the view model itself.
    @Override
    public final void executeBindings() {
        List list;
        ButtonState buttonState;
        long j;
        synchronized (this) {
            // Taking the bits and clearing them in one locked step means a change that arrives
            // mid-binding sets a fresh bit and triggers another pass instead of being lost.
            j = this.align;
            this.align = 0;
        }
        ProductListViewModel viewModel = this.mItem;
        boolean loading = false;
        // 55 is 1|2|4|16|32. When none of these bits is set, no live field is read and the view
        // update blocks below also do nothing.
        if ((55 & j) != 0) {
            if ((j & 49) != 0) {
                LiveField<ButtonState> stateField = viewModel != null ? viewModel.buttonState : null;
                // Registration index 0 matches the i == 0 case in onFieldChange, which sets bit 1.
                // The same pairing holds for index 1 with bit 2 and index 2 with bit 4.
                updateLiveDataRegistration(0, stateField);
                if (stateField != null) {
                    buttonState = stateField.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonState = null;
            }
            if ((j & 50) != 0) {
                LiveField<List<Photos>> photosField = viewModel != null ? viewModel.photos : null;
                updateLiveDataRegistration(1, photosField);
                if (photosField != null) {
                    list = photosField.getValue();
                } else {
                    list = null;
                }
            } else {
                list = null;
            }
            if ((j & 52) != 0) {
                LiveField<Boolean> loadingField = viewModel != null ? viewModel.isLoading : null;
                updateLiveDataRegistration(2, loadingField);
                // A null view model, null field or null value unboxes to false, so the progress
                // bar is hidden.
                loading = ViewDataBinding.safeUnbox(loadingField != null ? loadingField.getValue() : null);
            }
        } else {
            list = null;
            buttonState = null;
        }
        // Each mask is 48 plus one field bit: 49 for the button, 50 for the list, 52 for the
        // progress bar. For example, only isLoading changing sets bit 4, so only the progress bar
        // is updated.
        if ((49 & j) != 0) {
            Button button = this.button;
            ButtonBindings.bindState(button, 2132017245, button, buttonState, null);
        }
        if ((50 & j) != 0) {
            RecyclerView recyclerView = this.recyclerView;
            ((PhotoListAdapter) recyclerView.getAdapter()).submitList(list);
        }
        if ((j & 52) != 0) {
            VisibilityBindings.setVisible(this.progressBar, loading);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including 32, counts as pending.
            if (this.align != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. This loses nothing, because 32
            // is in every view's mask.
            this.align = 32;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        // i is the registration index and i2 the changed field id. Only field id 0 marks the
        // binding dirty; any other combination returns false and changes nothing.
        if (i == 0) {
            MutableLiveData2 liveData = (MutableLiveData2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.align |= 1;
                }
                return true;
            }
        } else if (i == 1) {
            MutableLiveData2 liveData = (MutableLiveData2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.align |= 2;
                }
                return true;
            }
        } else if (i == 2) {
            MutableLiveData2 liveData = (MutableLiveData2) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.align |= 4;
                }
                return true;
            }
        }
        return false;
    }

    public ProductListBinding2(DataBindingComponent bindingComponent, View view, Button button, ConstraintLayout constraintLayout, RecyclerView recyclerView, LinearProgressIndicator linearProgressIndicator, MaterialToolbar materialToolbar) {
        super(bindingComponent, view, button, constraintLayout, recyclerView, linearProgressIndicator, materialToolbar);
    }
}
