/*
 * Data binding that copies a WalletRecognizeViewModel's step-one button state and page size onto a
 * button and a progress bar, and forwards the view model to an included section binding.
 * setViewModel, invalidateAll and onFieldChange record changes as bits in dirtyFlags.
 * executeBindings then takes and clears those bits under the lock and refreshes only the views
 * whose bits were set. The included section binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed along with this one.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class LicenceGuideBinding extends BaseBinding2 {

    public static final BaseViewHolder2.IncludedLayouts includedLayouts;

    public static final SparseIntArray viewIdMappings;

    public long dirtyFlags;

    static {
        includedLayouts =
                new BaseViewHolder2.IncludedLayouts(8);
        // Records one include entry out of 8 slots: index 2 with slot 4, layout id 2131558655 and
        // the name layout_licence_guide_1.
        includedLayouts.setIncludes(
                2,
                new int[] {4},
                new int[] {2131558655},
                new String[] {"layout_licence_guide_1"}
        );
        // Maps three view ids to slots 5, 6 and 7.
        viewIdMappings = new SparseIntArray();
        viewIdMappings.put(R.id.collapsing_toolbar, 5);
        viewIdMappings.put(R.id.pb_percentage, 6);
        viewIdMappings.put(R.id.cv_section_1, 7);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the flags under the lock means flags set by another thread during
        // this pass stay set for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        WalletRecognizeViewModel viewModel = this.viewModel;
        int androidxDatabindingViewDataBindingSafeUnboxPageSizeGetValue = 0;
        ButtonState stepOneStateValue = null;

        // Mask 0x1b covers stepOneState, pageSize, viewModel and invalidate-all, while 0x19 leaves
        // out pageSize and 0x1a leaves out stepOneState. For example, dirtyFlags 0x1 reads only
        // the step-one state and leaves the progress bar untouched.
        if ((dirtyFlags & 0x1bL) != 0) {
            if ((dirtyFlags & 0x19L) != 0) {
                LiveValue<ButtonState> viewModelStepOneState1 = null;
                if (viewModel != null) {
                    // read viewModel.stepOneState
                    viewModelStepOneState1 = viewModel.stepOneState;
                }
                // Observer slot 0 matches case 0 in onFieldChange, so later changes to this
                // LiveValue come back as localFieldId 0.
                updateLiveDataRegistration(0, viewModelStepOneState1);

                if (viewModelStepOneState1 != null) {
                    // read viewModel.stepOneState.getValue()
                    stepOneStateValue = viewModelStepOneState1.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveValue<Integer> viewModelPageSize = null;
                if (viewModel != null) {
                    // read viewModel.pageSize
                    viewModelPageSize = viewModel.pageSize;
                }
                updateLiveDataRegistration(1, viewModelPageSize);

                // read safeUnbox(viewModel.pageSize.getValue())
                androidxDatabindingViewDataBindingSafeUnboxPageSizeGetValue = BaseViewHolder2.safeUnbox(viewModelPageSize != null ? viewModelPageSize.getValue() : null);
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ButtonBindings.bindState(this.button, 2132017245, this.button, stepOneStateValue, null);
        }
        // The section binding needs only the view model, so only a view model change or a full
        // invalidation (0x18) pushes it.
        if ((dirtyFlags & 0x18L) != 0) {
            this.sectionBinding.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            this.progressBar.setProgress(androidxDatabindingViewDataBindingSafeUnboxPageSizeGetValue);
        }
        // Runs on every pass, whatever the flags, so pending changes inside the included binding
        // are flushed.
        sectionBinding.executePendingBindings();
    }

    public LicenceGuideBinding(BindingComponent bindingComponent, View root, Button button, SectionBinding sectionBinding, ProgressBar pbPercentage, MaterialToolbar toolbar, TextView tvPercentage) {
        super(bindingComponent, root, button, sectionBinding, pbPercentage, toolbar, tvPercentage);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the flags to 0x10 rather than OR-ing it in; bit 0x10 is part of every mask
            // tested in executeBindings, so every view refreshes.
            dirtyFlags = 0x10L;
        }
        sectionBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (sectionBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void setViewModel(WalletRecognizeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x8 alone passes all three masks in executeBindings, so a new view model causes
            // both LiveValues to be read again and registered again.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from a registered object sets a bit. Returning true reports that the
        // change was recorded, and false that it was ignored.
        switch (localFieldId) {
            case 0: {
                BaseLiveValue viewModelStepOneState = (BaseLiveValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x1L;
                        return true;
                    }
                }
                break;
            }
            case 1: {
                BaseLiveValue viewModelPageSize = (BaseLiveValue) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x2L;
                        return true;
                    }
                }
                break;
            }
            case 2: {
                SectionBinding section = (SectionBinding) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 0x4L;
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleSource lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so its observers follow this lifecycle.
        sectionBinding.setLifecycleOwner(lifecycleOwner);
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.stepOneState
//   flag 1 (0x2L): viewModel.pageSize
//   flag 2 (0x4L): sectionBinding
//   flag 3 (0x8L): viewModel
//   flag 4 (0x10L): invalidate all
// flag mapping end
