/*
 * Data binding for the product listing screen. Static tables map four included layouts and two
 * id'd views into a 12-slot bindings array. Each observed source sets its own bit in mDirtyFlags
 * through onFieldChange or bind. executeBindings clears the bits under a lock and refreshes only
 * the views whose mask overlaps them. The four included bindings are invalidated, flushed and
 * given the lifecycle owner along with this one.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class ProductListingBinding extends ProgressToolbarBinding2 {
    public static final BaseViewHolder2.LayoutIncludes includes = new BaseViewHolder2.LayoutIncludes(12);
    public static final SparseIntArray viewsWithIds;
    public long mDirtyFlags = -1L;
    public final View mboundView2;

    static {
        String[] layoutNames = {"layout_listing_photo", "layout_listing_product_name", "layout_listing_product_description",
                "layout_listing_mandatory3"};
        // Slot 1 contains the four included layouts, stored in bindings slots 6 to 9 in the order
        // of layoutNames.
        includes.setIncludes(1, new int[]{6, 7, 8, 9}, new int[]{2131558662, 2131558664, 2131558663, 2131558660}, layoutNames);
        viewsWithIds = new SparseIntArray();
        // The toolbar goes into slot 10 and the load-button frame into slot 11.
        viewsWithIds.put(R.id.toolbar, 10);
        viewsWithIds.put(R.id.frame_load_button, 11);
    }

    public ProductListingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includes, viewsWithIds));
    }

    private ProductListingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the action button, 4 and 5 the circular and linear indicators, 6 to 9 the
        // included bindings, 10 the toolbar and 11 the frame.
        super(bindingComponent, root, (Button) bindings[3], (FrameLayout) bindings[11], (LayoutListingMandatory3Binding) bindings[9],
                (LayoutListingProductDescriptionBinding) bindings[8], (LayoutListingProductNameBinding) bindings[7],
                (LayoutListingPhotoBinding) bindings[6], (LinearProgressIndicator) bindings[5],
                (CircularProgressIndicator) bindings[4], (MaterialToolbar) bindings[10]);
        actionButton.setTag(null);
        BaseViewHolder2 photoHolder = this.photoHolder;
        // Each non-null included binding gets this binding assigned to its binding field.
        if (photoHolder != null) {
            photoHolder.binding = this;
        }
        BaseViewHolder2 nameHolder = this.nameHolder;
        if (nameHolder != null) {
            nameHolder.binding = this;
        }
        BaseViewHolder2 descriptionHolder = this.descriptionHolder;
        if (descriptionHolder != null) {
            descriptionHolder.binding = this;
        }
        BaseViewHolder2 mandatoryHolder = this.mandatoryHolder;
        if (mandatoryHolder != null) {
            mandatoryHolder.binding = this;
        }
        ((CoordinatorLayout) bindings[0]).setTag(null);
        ((ConstraintLayout) bindings[1]).setTag(null);
        mboundView2 = (View) bindings[2];
        mboundView2.setTag(null);
        progressBar.setTag(null);
        loadingIndicator.setTag(null);
        setRootTag(root);
        // The constructor ends by invalidating everything, so the first executeBindings refreshes
        // every view.
        invalidateAll();
    }

    @Override
    public final void bind(ListProductViewModel listProductViewModel) {
        this.viewModel = listProductViewModel;
        synchronized (this) {
            // Bit 0x100 marks a view model change, and every view-model-dependent mask below
            // includes it.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared together under the lock, so a change that arrives during
        // this pass sets a fresh bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ListProductViewModel viewModel = this.viewModel;
        int overlayVisibility = 0;
        String buttonLabel;
        ButtonState buttonState;
        boolean initializing;
        // 0x3b4 is the union of every bit read below; when none is set, no observable is touched.
        if ((0x3b4L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x324L) != 0L) {
                ObservableData<String> labelData;
                ObservableData<ButtonState> stateData;
                if (viewModel != null) {
                    labelData = viewModel.buttonLabel;
                    stateData = viewModel.buttonState;
                } else {
                    labelData = null;
                    stateData = null;
                }
                // The registration ids 2 and 5 must match the cases in onFieldChange that set bits
                // 0x4 and 0x20.
                updateRegistration(2, labelData);
                updateRegistration(5, stateData);
                buttonLabel = labelData != null ? labelData.getValue() : null;
                if (stateData != null) {
                    buttonState = stateData.getValue();
                } else {
                    buttonState = null;
                }
            } else {
                buttonLabel = null;
                buttonState = null;
            }
            if ((dirtyFlags & 0x310L) != 0L) {
                ObservableData<Boolean> initializingData;
                if (viewModel != null) {
                    initializingData = viewModel.isInitializing;
                } else {
                    initializingData = null;
                }
                updateRegistration(4, initializingData);
                initializing = BaseViewHolder2.safeUnbox(initializingData != null ? initializingData.getValue() : null);
            } else {
                initializing = false;
            }
            long priceLockedDirty = dirtyFlags & 0x380L;
            if (priceLockedDirty != 0L) {
                ObservableData<Boolean> priceLockedData;
                if (viewModel != null) {
                    priceLockedData = viewModel.isPriceLocked;
                } else {
                    priceLockedData = null;
                }
                updateRegistration(7, priceLockedData);
                boolean priceLocked = BaseViewHolder2.safeUnbox(priceLockedData != null ? priceLockedData.getValue() : null);
                if (priceLockedDirty != 0L) {
                    dirtyFlags |= !priceLocked ? 2048L : 1024L;
                }
                if (priceLocked) {
                    // When price is locked the overlay gets visibility 8 (View.GONE); otherwise it
                    // stays 0 (View.VISIBLE).
                    overlayVisibility = 8;
                }
            }
        } else {
            initializing = false;
            buttonLabel = null;
            buttonState = null;
        }
        if ((dirtyFlags & 0x324L) != 0L) {
            // The button is refreshed when the label, state, view model or full-invalidate bit is
            // set.
            DataBindingAdapter.applyButtonState(actionButton, buttonState, buttonLabel, null);
        }
        if ((0x300L & dirtyFlags) != 0L) {
            // The included bindings are rebound only on a view model change or a full
            // invalidation, not on their own bits.
            photoHolder.bind(viewModel);
            nameHolder.bind(viewModel);
            descriptionHolder.bind(viewModel);
            mandatoryHolder.bind(viewModel);
        }
        if ((dirtyFlags & 0x380L) != 0L) {
            mboundView2.setVisibility(overlayVisibility);
        }
        if ((dirtyFlags & 0x310L) != 0L) {
            CategoryBindings.setVisible(progressBar, initializing);
        }
        if ((dirtyFlags & 0x320L) != 0L) {
            DataBindingAdapter.setLoadingVisibility(loadingIndicator, buttonState);
        }
        // The included bindings are flushed on every pass, whatever the flags were.
        mandatoryHolder.executePendingBindings();
        descriptionHolder.executePendingBindings();
        nameHolder.executePendingBindings();
        photoHolder.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        // True when any own bit is set or when any included binding has pending work.
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (mandatoryHolder.hasPendingBindings()) {
            return true;
        }
        if (descriptionHolder.hasPendingBindings()) {
            return true;
        }
        if (nameHolder.hasPendingBindings()) {
            return true;
        }
        if (photoHolder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x200 rather than OR-ing it works because every mask in executeBindings
            // contains that bit; for example, 0x200 & 0x324 is non-zero.
            mDirtyFlags = 512L;
        }
        mandatoryHolder.invalidateAll();
        descriptionHolder.invalidateAll();
        nameHolder.invalidateAll();
        photoHolder.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Each local field id maps to one dirty bit, from 1 for id 0 up to 0x80 for id 7. Only
        // fieldId 0 marks the source dirty and returns true; any other fieldId returns false.
        switch (localFieldId) {
            case 0:
                {
                    LayoutListingPhotoBinding photoBinding = (LayoutListingPhotoBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 1L;
                            return true;
                        }
                    }
                    break;
                }
            case 1:
                {
                    LayoutListingProductNameBinding nameBinding = (LayoutListingProductNameBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 2L;
                            return true;
                        }
                    }
                    break;
                }
            case 2:
                {
                    MutableDataFlow labelFlow = (MutableDataFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 4L;
                            return true;
                        }
                    }
                    break;
                }
            case 3:
                {
                    LayoutListingMandatory3Binding mandatoryBinding = (LayoutListingMandatory3Binding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 8L;
                            return true;
                        }
                    }
                    break;
                }
            case 4:
                {
                    MutableDataFlow initializingFlow = (MutableDataFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x10L;
                            return true;
                        }
                    }
                    break;
                }
            case 5:
                {
                    MutableDataFlow stateFlow = (MutableDataFlow) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x20L;
                            return true;
                        }
                    }
                    break;
                }
            case 6:
                {
                    LayoutListingProductDescriptionBinding descriptionBinding = (LayoutListingProductDescriptionBinding) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x40L;
                            return true;
                        }
                    }
                    break;
                }
            case 7:
                {
                    ObservableData priceLockedData = (ObservableData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x80L;
                            return true;
                        }
                    }
                    break;
                }
            default:
                break;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleHost lifecycleHost) {
        // The lifecycle owner is passed to every included binding so their observed data can
        // follow it too.
        super.setLifecycleOwner(lifecycleHost);
        mandatoryHolder.setLifecycleOwner(lifecycleHost);
        descriptionHolder.setLifecycleOwner(lifecycleHost);
        nameHolder.setLifecycleOwner(lifecycleHost);
        photoHolder.setLifecycleOwner(lifecycleHost);
    }
}
