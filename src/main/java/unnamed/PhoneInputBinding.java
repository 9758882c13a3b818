/*
 * Data binding for a phone input screen. Text changes store the phone string in the view model's
 * savedState under KEY_PHONE_NO, and clicks on the clear button store an empty string there.
 * executeBindings reads four observable values from the view model (submit state, phone-checked
 * flag, phone number and error message) and pushes them to the views. dirtyFlags bits pick which
 * values to read: 0x1 submit, 0x2 checked, 0x4 phone, 0x8 error, 0x10 view model, 0x20 full
 * invalidation.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

public final class PhoneInputBinding extends PhoneInputLayoutBinding implements ClickListener.ClickHandler, TextChangeListener.Callback {
    /**
     * Maps the ids of views that have no bound expressions to their slots in the bindings array
     * handed to mapBindings.
     */
    public static final SparseIntArray idToViewIds = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x20 before
     * any binding runs.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickListener;
    public final TextChangeListener textListener;

    static {
        idToViewIds.put(R.id.user_phone_info_layout, 7);
        idToViewIds.put(R.id.user_phone_info_text, 8);
        idToViewIds.put(R.id.user_phone_saved_label, 9);
        idToViewIds.put(R.id.user_phone_saved_number, 10);
    }

    public PhoneInputBinding(BindingComponent bindingComponent, View view) {
        // The layout is mapped into 11 slots.
        this(bindingComponent, view, BindingUtils.mapBindings(bindingComponent, view, 11, null, idToViewIds));
    }

    private PhoneInputBinding(BindingComponent bindingComponent, View view, Object[] bindings) {
        // The super constructor receives slots 5, 7, 2, 3, 6, 1, 4 and 9 in that order, cast to
        // the view types it expects; slot 0 is the root ConstraintLayout.
        super(bindingComponent, view, (Button) bindings[5], (View) bindings[7], (EditText) bindings[2], (ImageView) bindings[3], (ProgressBar) bindings[6], (MaterialToolbar) bindings[1], (TextView) bindings[4], (TextView) bindings[9]);
        // Clears the tags that mapBindings used to find the bound views.
        this.submitButton.setTag(null);
        this.phoneInput.setTag(null);
        this.clearButton.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.toolbar.setTag(null);
        this.errorText.setTag(null);
        setRootTag(view);
        // The 2 is the source id handed back to onViewClick, which does not branch on it.
        this.clickListener = new ClickListener(this, 2);
        this.textListener = new TextChangeListener(this);
        // Runs after both listeners exist, because the 0x20 pass of executeBindings attaches them
        // to the views.
        invalidateAll();
    }

    @Override
    public final void setViewModel(PhoneVerificationViewModel phoneVerificationViewModel) {
        this.viewModel = phoneVerificationViewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final void onTextChanged(CharSequence charSequence) {
        PhoneVerificationViewModel model = this.viewModel;
        if (model != null && charSequence != null) {
            charSequence.toString();
            String phone = charSequence.toString();
            model.savedState.store(phone, "KEY_PHONE_NO");
        }
    }

    @Override
    public final void onViewClick(int sourceId) {
        PhoneVerificationViewModel model = this.viewModel;
        if (model != null) {
            model.savedState.store("", "KEY_PHONE_NO");
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PhoneVerificationViewModel model = this.viewModel;
        SubmitState submitState;
        boolean phoneChecked;
        String phoneNumber;
        int clearVisibility;
        ObservableValue<String> errorData;
        String errorMessage;
        // 0x3f covers bits 0x1 to 0x20; when none is set, every value keeps its default and only
        // the higher-bit blocks below can still act.
        if ((0x3fL & flags) != 0L) {
            // 0x31 is the submit bit plus the view-model and full-invalidation bits.
            if ((flags & 0x31L) != 0L) {
                ObservableValue<SubmitState> submitData;
                if (model != null) {
                    submitData = model.submitState;
                } else {
                    submitData = null;
                }
                // Registers local field 0 on the current source, which may be null, so that its
                // later changes reach onFieldChange.
                updateRegistration(0, submitData);
                if (submitData != null) {
                    submitState = submitData.getValue();
                } else {
                    submitState = null;
                }
            } else {
                submitState = null;
            }
            // 0x3a includes the error bit 0x8 as well as 0x2, because the error text's visibility
            // depends on both the checked flag and the message.
            long checkedFlags = flags & 0x3aL;
            if (checkedFlags != 0L) {
                ObservableValue<Boolean> checkedData;
                if (model != null) {
                    checkedData = model.phoneChecked;
                } else {
                    checkedData = null;
                }
                updateRegistration(1, checkedData);
                // A null source or a null value unboxes to false.
                phoneChecked = BindingUtils.safeUnbox(checkedData != null ? checkedData.getValue() : null);
                if (checkedFlags != 0L) {
                    // 0x80 marks that the phone is checked, which makes the block further down
                    // read the error message even when 0x38 was not set.
                    if (phoneChecked) {
                        flags |= 0x80L;
                    } else {
                        flags |= 0x40L;
                    }
                }
            } else {
                phoneChecked = false;
            }
            // 0x34 is the phone bit plus the view-model and full-invalidation bits.
            long phoneFlags = flags & 0x34L;
            if (phoneFlags != 0L) {
                TextInputs.Value phoneData;
                if (model != null) {
                    phoneData = model.phoneNumber;
                } else {
                    phoneData = null;
                }
                updateRegistration(2, phoneData);
                if (phoneData != null) {
                    phoneNumber = (String) phoneData.getValue();
                } else {
                    phoneNumber = null;
                }
                int hasPhone;
                // A null or empty number counts as no phone: "" hides the clear button with GONE
                // (8), while "0912" shows it with VISIBLE (0).
                if ((phoneNumber != null ? phoneNumber.length() : 0) != 0) {
                    hasPhone = 1;
                } else {
                    hasPhone = 0;
                }
                if (phoneFlags != 0L) {
                    flags |= hasPhone != 0 ? 512L : 256L;
                }
                if (hasPhone == 0) {
                    clearVisibility = 8;
                } else {
                    clearVisibility = 0;
                }
            } else {
                phoneNumber = null;
                clearVisibility = 0;
            }
            // 0x38 is the error bit plus the view-model and full-invalidation bits.
            if ((flags & 0x38L) != 0L) {
                if (model != null) {
                    errorData = model.errorMessage;
                } else {
                    errorData = null;
                }
                updateRegistration(3, errorData);
                if (errorData != null) {
                    errorMessage = errorData.getValue();
                } else {
                    errorMessage = null;
                }
            } else {
                errorData = null;
                errorMessage = null;
            }
        } else {
            phoneNumber = null;
            submitState = null;
            errorData = null;
            errorMessage = null;
            phoneChecked = false;
            clearVisibility = 0;
        }
        int errorMissing;
        // Only the checked case needs the message here; errorMissing becomes 1 when the message is
        // null.
        if ((0x80L & flags) != 0L) {
            if (model != null) {
                errorData = model.errorMessage;
            }
            updateRegistration(3, errorData);
            if (errorData != null) {
                errorMessage = errorData.getValue();
            }
            if (errorMessage == null) {
                errorMissing = 1;
            } else {
                errorMissing = 0;
            }
        } else {
            errorMissing = 0;
        }
        long errorFlags = flags & 0x3aL;
        int errorVisibility;
        if (errorFlags != 0L) {
            // The error text is INVISIBLE (4) only when the phone is checked and there is no
            // message. With checked = false, or with any message present, it is VISIBLE (0).
            if (!phoneChecked) {
                errorMissing = 0;
            }
            if (errorFlags != 0L) {
                flags |= errorMissing != 0 ? 2048L : 1024L;
            }
            if (errorMissing != 0) {
                errorVisibility = 4;
            } else {
                errorVisibility = 0;
            }
        } else {
            errorVisibility = 0;
        }
        // The button state and the progress bar's visibility both follow submitState; 2132017287
        // is the string resource handed to bindState.
        if ((flags & 0x31L) != 0L) {
            Button button = this.submitButton;
            ButtonBindings.bindState(button, 2132017287, button, submitState, null);
            ProgressBindings.bindVisibility(this.progressBar, submitState);
        }
        if ((flags & 0x34L) != 0L) {
            TextBindings.setText(this.phoneInput, phoneNumber);
            this.clearButton.setVisibility(clearVisibility);
        }
        // Only a full invalidation sets 0x20, so the text watcher, the click listener and the
        // toolbar title are set once per invalidateAll, not on every value change.
        if ((0x20L & flags) != 0L) {
            TextBindings.setTextWatcher(this.phoneInput, this.textListener, null);
            this.clearButton.setOnClickListener(this.clickListener);
            MaterialToolbar toolbar = this.toolbar;
            toolbar.setTitle(toolbar.getResources().getString(2132018368));
        }
        if ((flags & 0x38L) != 0L) {
            TextBindings.setText(this.errorText, errorMessage);
        }
        // Visibility is refreshed whenever the checked flag or the message may have changed, not
        // only the text.
        if ((flags & 0x3aL) != 0L) {
            this.errorText.setVisibility(errorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only 0x20 is set, and every mask in executeBindings includes it, so the next pass
            // rebuilds the whole screen.
            this.dirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId == 3) {
                        ObservableSource source = (ObservableSource) object;
                        if (fieldId == 0) {
                            synchronized (this) {
                                this.dirtyFlags |= 8L;
                                return true;
                            }
                        }
                    }
                } else {
                    ObservableValue value = (ObservableValue) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            this.dirtyFlags |= 4L;
                            return true;
                        }
                    }
                }
            } else {
                ObservableSource source = (ObservableSource) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        return true;
                    }
                }
            }
        } else {
            ObservableSource source = (ObservableSource) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}
