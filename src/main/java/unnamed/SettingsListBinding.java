/*
 * Data binding for a list screen with an app bar, a search field, a count text, a progress bar and
 * alternate panels. It maps view ids to binding slots, binds an included header, and refreshes
 * views from three view-model observables. Bits 1, 2 and 4 of `dirtyFlags` mark title, panel and
 * status changes; 8 marks a new view model and 16 a full rebind. `executePendingBindings` takes
 * and clears those flags under the lock, then updates only the views whose bits are set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.progressindicator.LinearProgressIndicator;

public final class SettingsListBinding extends AbstractSettingsListBinding {
    /**
     * Pairs view ids with slots 6-13 of the 14-slot bindings array; the remaining slots come from
     * tagged views.
     */
    public static final SparseIntArray viewIdToIndex;
    /**
     * Starts with all bits set, so the first binding pass refreshes every view.
     */
    public long dirtyFlags = -1L;
    public final TextView countText;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(2131363144, 6);
        sparseIntArray.put(2131362101, 7);
        sparseIntArray.put(2131363904, 8);
        sparseIntArray.put(2131363682, 9);
        sparseIntArray.put(2131362560, 10);
        sparseIntArray.put(2131362462, 11);
        sparseIntArray.put(2131362820, 12);
        sparseIntArray.put(2131362250, 13);
    }

    public SettingsListBinding(BindingComponent bindingComponent, View view) {
        this(bindingComponent, view, BaseViewBinding.mapBindings(bindingComponent, view, 14, null, viewIdToIndex));
    }

    private SettingsListBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The slot indices here must match the id-to-index map and the layout's tagged views, or
        // the casts fail.
        super(bindingComponent, view, (AppBarLayout) bindings[7], (Button) bindings[13], (LinearLayout) bindings[0],
                (View) bindings[11], (EditText) bindings[10], (ImageView) bindings[12], (LinearLayout) bindings[3],
                bindHeader(bindings[6]), (LinearProgressIndicator) bindings[5], (RecyclerView) bindings[2],
                (MaterialToolbar) bindings[8]);
        // Tags are cleared so the binding framework no longer treats these views as unbound.
        rootLayout.setTag(null);
        primaryPanel.setTag(null);
        ((CoordinatorLayout) bindings[1]).setTag(null);
        countText = (TextView) bindings[4];
        countText.setTag(null);
        statusPanel.setTag(null);
        alternatePanel.setTag(null);
        setRootTag(view);
        // Sets the full-rebind flag and schedules the first pass.
        requestRebind();
    }

    // Binds the included header layout, failing when one of its required views is missing.
    private static HeaderBarBinding bindHeader(Object header) {
        // A null header slot yields a null binding instead of failing.
        if (header == null) {
            return null;
        }
        View headerView = (View) header;
        // `i` holds the id being looked up so the failure message can name the missing resource.
        int i = 2131362220;
        TextView firstText = (TextView) ViewLookup.findChild(2131362220, headerView);
        if (firstText == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(i)));
            throw null;
        }
        i = 2131362258;
        TextView secondText = (TextView) ViewLookup.findChild(2131362258, headerView);
        if (secondText == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(i)));
            throw null;
        }
        i = 2131362462;
        View divider = ViewLookup.findChild(2131362462, headerView);
        if (divider == null) {
            BindingErrors.fail("Missing required view with ID: ".concat(headerView.getResources().getResourceName(i)));
            throw null;
        }
        ConstraintLayout layout = (ConstraintLayout) headerView;
        return new HeaderBarBinding(layout, firstText, secondText, divider, layout);
    }

    @Override
    public final void setViewModel(SearchProductsViewModel searchProductsViewModel) {
        this.viewModel = searchProductsViewModel;
        synchronized (this) {
            // Bit 8 is part of all three masks in `executePendingBindings`, so a new view model
            // refreshes every bound view.
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(140);
        scheduleRebind();
    }

    @Override
    public final void executePendingBindings() {
        long flags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so changes that arrive
            // during binding set fresh bits for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SearchProductsViewModel model = this.viewModel;
        int i = 0;
        Boolean b = null;
        String s = null;
        int i1;
        int i2;
        if ((0x1fL & flags) != 0L) {
            // 0x19 is bits 1, 8 and 16: the title is refreshed when its observable, the view model
            // or a full rebind changed.
            long titleFlags = flags & 0x19L;
            if (titleFlags != 0L) {
                ObservableValue<Boolean> titleState;
                if (model != null) {
                    titleState = model.titleState;
                } else {
                    titleState = null;
                }
                // Slot 0 is registered so that changes to the title observable reach
                // `onFieldChange` with index 0.
                registerObservable(0, titleState);
                boolean y = BaseViewBinding.unboxBoolean(titleState != null ? titleState.currentValue() : null);
                if (titleFlags != 0L) {
                    flags |= y ? 1024L : 512L;
                }
                // The count text is picked from one of two string resources by the title state.
                s = countText.getResources().getString(y ? 2132018780 : 2132018779);
            } else {
                s = null;
            }
            // 0x1a is bits 2, 8 and 16, covering the panel observable.
            long panelFlags = flags & 0x1aL;
            int i3;
            if (panelFlags != 0L) {
                ObservableValue<Boolean> panelState;
                if (model != null) {
                    panelState = model.panelState;
                } else {
                    panelState = null;
                }
                registerObservable(1, panelState);
                boolean y = BaseViewBinding.unboxBoolean(panelState != null ? panelState.currentValue() : null);
                if (panelFlags != 0L) {
                    flags |= y ? 320L : 160L;
                }
                // The panels are opposites: true makes the primary panel visible (0) and hides the
                // alternate (8, gone); false does the reverse.
                i3 = y ? 0 : 8;
                i1 = y ? 8 : 0;
            } else {
                i1 = 0;
                i3 = 0;
            }
            // 0x1c is bits 4, 8 and 16, covering the status flow.
            long statusFlags = flags & 0x1cL;
            if (statusFlags != 0L) {
                FlowState flowState;
                if (model != null) {
                    flowState = FlowAdapters.asState(model.statusState);
                } else {
                    flowState = null;
                }
                // The status comes from a flow adapted to a state and is registered in slot 2.
                FlowRegistration.register(this, 2, flowState);
                boolean y = BaseViewBinding.unboxBoolean(flowState != null ? (Boolean) flowState.flow.getValue() : b);
                if (statusFlags != 0L) {
                    flags |= y ? 4096L : 2048L;
                }
                // The status panel is visible only when the value is true and gone otherwise.
                if (!y) {
                    i = 8;
                }
            }
            // Moves the status visibility into `i2` and the primary panel visibility into `i`,
            // matching the view updates below.
            i2 = i;
            i = i3;
        } else {
            i2 = 0;
            i1 = 0;
        }
        // Each view is written only if its own mask matched, so an unrelated change leaves the
        // other views untouched.
        if ((flags & 0x1aL) != 0L) {
            primaryPanel.setVisibility(i);
            alternatePanel.setVisibility(i1);
        }
        if ((flags & 0x19L) != 0L) {
            TextBindings.setText(countText, s);
        }
        if ((flags & 0x1cL) != 0L) {
            statusPanel.setVisibility(i2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a binding pass is still pending.
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // Overwrites the flags with 16, which every update mask includes, so the next pass
            // refreshes all views.
            this.dirtyFlags = 16;
        }
        scheduleRebind();
    }

    @Override
    public final boolean onFieldChange(int index, int i, Object obj) {
        // Maps the observable slot to its dirty bit: 0 sets 1, 1 sets 2 and 2 sets 4. Only field
        // id 0 counts, and the return value tells the framework whether a rebind is needed.
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    FlowSource flowSource = (FlowSource) obj;
                    if (i == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                ObservableSource panelSource = (ObservableSource) obj;
                if (i == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ObservableSource titleSource = (ObservableSource) obj;
            if (i == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
