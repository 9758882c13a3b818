/*
 * Data-binding class for a style picker screen. It records which view-model sources changed as
 * bits in a mask, and executeBindings copies and clears that mask, then refreshes only the views
 * fed by changed sources. appState, displayStyles, styles and selectedIndex are registered under
 * local ids 0 to 3 and set bits 0x1, 0x2, 0x4 and 0x8 on change. A new view model sets 0x10. The
 * apply button reads appState, displayStyles and selectedIndex, the progress bar reads appState,
 * and the list reads styles.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.Style;

import java.util.List;

public final class StyleGroupBinding extends BindingBase {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit mask of pending changes, read and written under the instance lock. Zero means nothing is
     * waiting to be rebound.
     */
    public long mDirtyFlags;

    static {
        viewIdMap.put(R.id.btnApply, 4);
        viewIdMap.put(R.id.tvSelected, 5);
    }

    @Override
    public final void setViewModel(StylePickerViewModel vm) {
        this.viewModel = vm;
        synchronized (this) {
            // 0x10 appears in every mask executeBindings checks, so a new view model refreshes the
            // button, the progress bar and the list.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits set during the rebind are kept for the
            // next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        StylePickerViewModel viewModel = this.viewModel;
        RalveRexAppState viewModelAppStateValue;
        String selectedHeader;
        List viewModelStylesValue;
        if ((dirtyFlags & 0x3fL) != 0L) {
            // 0x3b is 0x20, 0x10, 0x8, 0x2 and 0x1 together: invalidation, a new view model, or a
            // change to selectedIndex, displayStyles or appState recomputes the button inputs.
            if ((dirtyFlags & 0x3bL) != 0L) {
                MutableObservableData<RalveRexAppState> viewModelAppState;
                DerivedObservableData viewModelDisplayStyles;
                MutableObservableData<Integer> viewModelSelectedIndex;
                if (viewModel != null) {
                    // read viewModel.appState
                    viewModelAppState = viewModel.appState;
                    // read viewModel.displayStyles
                    viewModelDisplayStyles = viewModel.displayStyles;
                    // read viewModel.selectedIndex
                    viewModelSelectedIndex = viewModel.selectedIndex;
                } else {
                    viewModelAppState = null;
                    viewModelDisplayStyles = null;
                    viewModelSelectedIndex = null;
                }
                // Registering under local ids 0, 1 and 3 routes later changes of these sources to
                // onFieldChange with those ids.
                updateRegistration(0, viewModelAppState);
                updateRegistration(1, viewModelDisplayStyles);
                updateRegistration(3, viewModelSelectedIndex);

                if (viewModelAppState != null) {
                    // read viewModel.appState.getValue()
                    viewModelAppStateValue = viewModelAppState.getValue();
                } else {
                    viewModelAppStateValue = null;
                }
                Integer viewModelDisplayStylesGetValue = viewModelDisplayStyles != null ? (Integer) viewModelDisplayStyles.getValue() : null;
                Integer viewModelSelectedIndexValueGetValue = viewModelSelectedIndex != null ? viewModelSelectedIndex.getValue() : null;
                // Formats the button header from the two Integer values. Each is null when its
                // source or the view model is missing.
                selectedHeader = btnApply.getResources().getString(R.string.style_picker_fragment_selected, viewModelDisplayStylesGetValue, viewModelSelectedIndexValueGetValue);
            } else {
                viewModelAppStateValue = null;
                selectedHeader = null;
            }
            // 0x34 is 0x20, 0x10 and 0x4 together, so only invalidation, a new view model or a
            // styles change reloads the list.
            if ((dirtyFlags & 0x34L) != 0L) {
                MutableObservableData<List<Style>> viewModelStyles;
                if (viewModel != null) {
                    // read viewModel.styles
                    viewModelStyles = viewModel.styles;
                } else {
                    viewModelStyles = null;
                }

                // Local id 2 links styles to onChangeViewModelStyles through onFieldChange.
                updateRegistration(2, viewModelStyles);

                if (viewModelStyles != null) {
                    // read viewModel.styles.getValue()
                    viewModelStylesValue = viewModelStyles.getValue();
                } else {
                    viewModelStylesValue = null;
                }
            } else {
                viewModelStylesValue = null;
            }
        } else {
            // Reached only when the mask is zero, so every later check also fails and no view is
            // touched.
            viewModelStylesValue = null;
            viewModelAppStateValue = null;
            selectedHeader = null;
        }
        if ((dirtyFlags & 0x3bL) != 0L) {
            TextViews.applyButtonState(this.btnApply, viewModelAppStateValue, selectedHeader, null);
        }
        // 0x31 is a subset of 0x3b, so viewModelAppStateValue has already been read whenever this
        // branch runs.
        if ((dirtyFlags & 0x31L) != 0L) {
            TextViews.setLoadingVisibility(this.progress, viewModelAppStateValue);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            RecyclerView recyclerView = this.recyclerView;
            recyclerView.getClass();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Throws if the recycler view has no adapter, and the adapter must be a
            // StyleListAdapter or the cast fails.
            adapter.getClass();
            StyleListAdapter styleListAdapter = (StyleListAdapter) adapter;
            // A null styles value leaves the adapter's items as they are. Otherwise the whole list
            // is replaced and redrawn.
            if (viewModelStylesValue != null) {
                styleListAdapter.setItems(viewModelStylesValue);
                styleListAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        // 0x20 marks every binding as dirty
        synchronized (this) {
            // Plain assignment drops the earlier bits. That is harmless because 0x20 is part of
            // every mask executeBindings tests.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // These ids match the updateRegistration calls in executeBindings, and an unknown id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAppState((ObservableData) object, fieldId);
            case 1 :
                return onChangeViewModelDisplayStyles((ObservableData) object, fieldId);
            case 2 :
                return onChangeViewModelStyles((ObservableData) object, fieldId);
            case 3 :
                return onChangeViewModelSelectedIndex((ObservableData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAppState(ObservableData ViewModelAppState, int fieldId) {
        // Only field id 0 sets bit 0x1. Any other id returns false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayStyles(ObservableData ViewModelDisplayStyles, int fieldId) {
        // Only field id 0 sets bit 0x2, which feeds the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStyles(ObservableData ViewModelStyles, int fieldId) {
        // Only field id 0 sets bit 0x4, which reloads the list.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedIndex(ObservableData ViewModelSelectedIndex, int fieldId) {
        // Only field id 0 sets bit 0x8, which feeds the button text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public StyleGroupBinding(DataBindingComponent component, View view, Button button,
            ProgressBar progress, RecyclerView recyclerView) {
        super(component, view, button, progress, recyclerView);
    }
}
