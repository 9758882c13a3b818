/*
 * Data binding for a report form with two-way wiring. k copies four view model observables into
 * the submit button, loading bar, checkbox, input field and footer text, while two listeners push
 * checkbox and text edits back into the view model. dirtyFlags drives the work: u, bindState and r
 * set bits under a lock, and k takes the bits, resets them to zero and updates only the views
 * whose bits were set. The constructor requests a full rebind, so the first pass attaches the
 * listeners and fills every view.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.ralverex.popchillapp.data.models.Reason;

public final class ReportFormBinding extends AbstractCheckoutHolder {

    public final CheckedListener checkedListener;
    // Bits 0-3 track the view model fields, bit 4 the view model itself, bit 5 a full rebind.
    public long dirtyFlags;
    public final CheckedListener textListener;
    /**
     * Maps five view ids to slots 6 to 10 of the 11-entry bindings array that the constructor
     * casts into typed views.
     */
    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_ID_MAP = sparseIntArray;
        sparseIntArray.put(2131363899, 6);
        sparseIntArray.put(2131364172, 7);
        sparseIntArray.put(2131364173, 8);
        sparseIntArray.put(2131364174, 9);
        sparseIntArray.put(2131363051, 10);
    }

    public ReportFormBinding(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.t(component, view, 11, null, VIEW_ID_MAP));
    }

    private ReportFormBinding(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, (Button) bindings[4], (MaterialCheckBox) bindings[3], (EditText) bindings[2],
                (LinearLayout) bindings[10], (ProgressBar) bindings[5], (MaterialToolbar) bindings[6],
                (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[1]);
        // Checkbox edits go to the view model's isSubmitting field; nothing is written when the
        // view model or the field is null.
        this.checkedListener = new CheckedListener() {
            @Override
            public final void onChanged() {
                ReportFormBinding binding = ReportFormBinding.this;
                boolean value = binding.footerText.isChecked();
                DisputeViewModel state = binding.state;
                if (state != null) {
                    ObservableField<Boolean> isSubmitting = state.isSubmitting;
                    if (isSubmitting != null) {
                        isSubmitting.k(value);
                    }
                }
            }
        };
        // Text edits reach reasonText the same way, with the same null checks.
        this.textListener = new CheckedListener() {
            @Override
            public final void onChanged() {
                ReportFormBinding binding = ReportFormBinding.this;
                String text = TextBindingAdapter.getTextString(binding.inputField);
                DisputeViewModel state = binding.state;
                if (state != null) {
                    ObservableField<String> reasonText = state.reasonText;
                    if (reasonText != null) {
                        reasonText.k(text);
                    }
                }
            }
        };
        // Starts with every bit set; the r call below then replaces this with bit 32 alone.
        this.dirtyFlags = -1;
        this.submitButton.setTag(null);
        this.footerText.setTag(null);
        this.inputField.setTag(null);
        LinearLayout linearLayout3 = (LinearLayout) bindings[0];
        linearLayout3.setTag(null);
        this.loadingBar.setTag(null);
        this.tvFooterText.setTag(null);
        A(view);
        r();
    }

    /**
     * The view model is stored before the bit is set, so a pass of k started by this call reads
     * the new model.
     */
    @Override
    public final void bindState(DisputeViewModel state) {
        this.state = state;
        synchronized (this) {
            // Bit 16 is in all four field masks, so a new view model re-reads every field; without
            // bit 32 it does not reattach the listeners.
            this.dirtyFlags |= 16;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        String reasonString = null;
        String inputText = null;
        boolean isSubmitting = false;
        ButtonState buttonState = null;
        long flags;
        synchronized (this) {
            // The flags are taken and cleared under the lock, so a bit that u sets while binding
            // runs stays for the next pass instead of being lost.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DisputeViewModel state = this.state;
        // Worked example: if only reasonText changed, u sets bit 2 and flags is 2. Of the masks,
        // only 50 & 2 is nonzero, while 49, 52 and 56 mask it out, so only the input field text is
        // set.
        if ((63 & flags) != 0) {
            if ((49 & flags) != 0) {
                LiveValue<Boolean> isSubmitting2 = null;
                if (state != null) {
                    isSubmitting2 = state.isSubmitting;
                }
                // Slot 0 here is the same index that u turns into bit 1; B is called even when the
                // observable is null.
                B(0, isSubmitting2);
                isSubmitting = ViewDataBinding
                        .y(isSubmitting2 != null ? isSubmitting2.getValue() : null);
            }
            if ((50 & flags) != 0) {
                LiveValue<String> reasonText = null;
                if (state != null) {
                    reasonText = state.reasonText;
                }
                B(1, reasonText);
                if (reasonText != null) {
                    inputText = reasonText.getValue();
                }
            }
            if ((52 & flags) != 0) {
                LiveValue<Reason> reasonObject = null;
                if (state != null) {
                    reasonObject = state.selectedReason;
                }
                B(2, reasonObject);
                Reason reason = null;
                if (reasonObject != null) {
                    reason = reasonObject.getValue();
                }
                // A missing observable, value or reason leaves reasonString null, and null is
                // passed on to the footer text.
                if (reason != null) {
                    reasonString = reason.getText();
                }
            }
            if ((56 & flags) != 0) {
                LiveValue<ButtonState> status2 = null;
                if (state != null) {
                    status2 = state.status;
                }
                B(3, status2);
                if (status2 != null) {
                    buttonState = status2.getValue();
                }
            }
        }
        // The button and the loading bar both follow buttonState, so they update together on bit 8
        // or on a rebind.
        if ((56 & flags) != 0) {
            Button submitButton = this.submitButton;
            ButtonBindings.applyState(submitButton, 2132017289, submitButton, buttonState, null);
            BindingAdapters.setLoading(this.loadingBar, buttonState);
        }
        if ((49 & flags) != 0) {
            CheckBoxBindings.setChecked(this.footerText, isSubmitting);
        }
        // The listeners are attached only on a full rebind (bit 32), not on each field change.
        if ((32 & flags) != 0) {
            MaterialCheckBox checkBox = this.footerText;
            CheckedListener listener = this.checkedListener;
            if (listener == null) {
                checkBox.setOnCheckedChangeListener(null);
            } else {
                checkBox.setOnCheckedChangeListener(new CheckedChangeAdapter(listener));
            }
            EditText inputField = this.inputField;
            CheckedListener textListener = this.textListener;
            TextBindingAdapter.setTextWatcher(inputField, null, textListener);
        }
        if ((50 & flags) != 0) {
            TextBindingAdapter.setText(this.inputField, inputText);
        }
        if ((flags & 52) != 0) {
            CategoryBindings.bindText(this.tvFooterText, reasonString);
        }
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            // This assigns rather than ORs: bit 32 is in every mask k tests, so the earlier bits
            // would add nothing.
            this.dirtyFlags = 32;
        }
        w();
    }

    /**
     * Maps a change in field slot i, from 0 to 3, to dirty bit 1, 2, 4 or 8 and returns true. An
     * id other than 0, or a slot outside 0 to 3, returns false and marks nothing.
     */
    @Override
    public final boolean u(int i, int id, Object obj) {
        if (i == 0) {
            LiveValue liveValue = (LiveValue) obj;
            if (id != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            LiveValue liveValue2 = (LiveValue) obj;
            if (id != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            ObservableField observableField = (ObservableField) obj;
            if (id != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            ObservableField observableField2 = (ObservableField) obj;
            if (id != 0) {
                return false;
            }
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
    }
}
