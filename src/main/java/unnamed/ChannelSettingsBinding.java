/*
 * Binds a reset-password view model to a form made of text views, a button, a progress bar, an
 * edit field and a toolbar. Each observed LiveValue is registered under an index from 0 to 5. When
 * one changes, onFieldChange sets the matching bit in mDirtyFlags, and executeBindings later takes
 * and clears those bits and refreshes only the views whose mask includes them. Bit 0x40 marks a
 * new view model and 0x80 a full rebind; both appear in every mask. ToolbarTextWatcher carries
 * edits of the input field back into passwordInput.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;

public final class ChannelSettingsBinding extends EditFormViewHolder {

    /**
     * A static table of two view id entries, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131362502, 9);
        sViewsWithIds.put(2131362935, 10);
    }

    /**
     * This listener is installed on inputField during a full rebind and writes edited text back to
     * the view model.
     */
    public ToolbarTextWatcher mStateViewModelInputFieldTextAttrChanged;
    /**
     * The pending-update bit set is read and written only under the object lock: 0x1 errorMessage,
     * 0x2 countdownSeconds, 0x4 phoneNumber, 0x8 passwordInput, 0x10 smsCode, 0x20 loadState, 0x40
     * view model replaced, 0x80 full rebind.
     */
    public long mDirtyFlags;

    public ChannelSettingsBinding(BindingComponent dataBindingComponent, View root, TextView titleText,
            Button submitButton, View container, EditText inputField, ProgressBar progressBar,
            MaterialToolbar toolbar, TextView hintText, TextView errorText, TextView counterText) {
        super(dataBindingComponent, root, titleText, submitButton, container, inputField, progressBar, toolbar,
                hintText, errorText, counterText);
        this.mStateViewModelInputFieldTextAttrChanged = new ToolbarTextWatcher(this);
    }

    @Override
    public final void bindViewModel(ResetPasswordViewModel resetPasswordViewModel) {
        this.stateModel = resetPasswordViewModel;

        // Setting 0x40 before executing makes every view refresh against the new model, because
        // each mask below contains 0x40.
        synchronized (this) {
            this.mDirtyFlags |= 0x40L;
        }
        this.notifyPropertyChanged(138);
        this.executePendingBindings();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ResetPasswordViewModel stateModel = this.stateModel;
        String errorMessageText;
        int hintVisibility;
        Long codeExpireTime;
        int errorVisibility;
        String formattedString;
        String inputTextVal;
        ButtonState viewModelLoadState;
        long elapsedTime;
        // With no bit set nothing is computed, and every local keeps its null or 0 default.
        if ((0xFFL & mDirtyFlags) != 0L) {
            long errorDirty = mDirtyFlags & 0xC1L;
            int countdownMissing = 1;
            if (errorDirty != 0L) {
                // With no view model the source is null, so the message becomes null and hintText
                // is hidden.
                LiveValue<String> requestError = stateModel != null ? stateModel.errorMessage : null;
                updateRegistration(0, requestError);
                errorMessageText = requestError != null ? requestError.getValue() : null;
                int nullFlags = errorMessageText == null ? 1 : 0;
                if (errorDirty != 0L) {
                    mDirtyFlags |= nullFlags != 0 ? 512L : 256L;
                }
                // A null error message hides hintText with 4 (INVISIBLE), which keeps its space; a
                // non-null message makes it visible (0).
                hintVisibility = nullFlags != 0 ? 4 : 0;
            } else {
                hintVisibility = 0;
                errorMessageText = null;
            }
            long countdownDirty = mDirtyFlags & 0xC2L;
            if (countdownDirty != 0L) {
                LiveValue<Long> requestCountdownTime = stateModel != null ? stateModel.countdownSeconds : null;
                updateRegistration(1, requestCountdownTime);
                codeExpireTime = requestCountdownTime != null ? requestCountdownTime.getValue() : null;
                // A missing countdown shows an elapsed time of 0 and hides errorText with 8
                // (GONE). For example, a countdown of 45 keeps errorText visible and passes 45 to
                // setElapsedTime.
                elapsedTime = codeExpireTime == null ? 0L : codeExpireTime.longValue();
                if (codeExpireTime != null) {
                    countdownMissing = 0;
                }
                if (countdownDirty != 0L) {
                    mDirtyFlags |= countdownMissing != 0 ? 2048L : 1024L;
                }
                errorVisibility = countdownMissing != 0 ? 8 : 0;
            } else {
                codeExpireTime = null;
                elapsedTime = 0L;
                errorVisibility = 0;
            }
            // phoneNumber and smsCode share one formatted string, so a change to either bit (0x4
            // or 0x10) recomputes it, and both sources are registered again.
            if ((0xD4L & mDirtyFlags) != 0L) {
                LiveValue<String> requestEmail = stateModel != null ? stateModel.phoneNumber : null;
                LiveValue<String> smsCode = stateModel != null ? stateModel.smsCode : null;
                updateRegistration(2, requestEmail);
                updateRegistration(4, smsCode);

                String userEmail = (requestEmail != null ? requestEmail.getValue() : null);
                String smsCodeText = (smsCode != null ? smsCode.getValue() : null);

                formattedString = this.counterText.getResources().getString(2132018548, userEmail, smsCodeText);
            } else {
                formattedString = null;
            }

            if ((0xC8L & mDirtyFlags) != 0L) {
                LiveValue<String> inputTextX = stateModel != null ? stateModel.passwordInput : null;
                updateRegistration(3, inputTextX);
                inputTextVal = (inputTextX != null ? inputTextX.getValue() : null);
            } else {
                inputTextVal = null;
            }
            if ((0xE0L & mDirtyFlags) != 0L) {
                LiveValue<ButtonState> loadState = stateModel != null ? stateModel.loadState : null;
                updateRegistration(5, loadState);
                viewModelLoadState = (loadState != null ? loadState.getValue() : null);
            } else {
                viewModelLoadState = null;
            }
        } else {
            viewModelLoadState = null;
            formattedString = null;
            codeExpireTime = null;
            errorMessageText = null;
            inputTextVal = null;
            elapsedTime = 0L;
            errorVisibility = 0;
            hintVisibility = 0;
        }
        // Only the views whose mask matches are touched. For example, a countdown change sets 0x2,
        // which matches 0xC2 alone, so only titleText and errorText update.
        if ((0xC2L & mDirtyFlags) != 0L) {
            UiHelpers.bindOptionalLink(this.titleText, codeExpireTime);
            this.errorText.setVisibility(errorVisibility);
            TextViews.setElapsedTime(this.errorText, elapsedTime);
        }
        if ((0xE0L & mDirtyFlags) != 0L) {
            final Button btn = this.submitButton;
            ButtonBindings.bindButtonState(btn, 2132017289, btn, viewModelLoadState, null);
            TextViews.applyLoadingState(this.progressBar, viewModelLoadState);
        }
        if ((0xC8L & mDirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.inputField, inputTextVal);
        }
        // This runs only on a full rebind (0x80), so the text watcher and the toolbar title are
        // not set again on model or field changes.
        if ((0x80L & mDirtyFlags) != 0L) {
            TextBindingAdapter.setTextWatcher(this.inputField, null, this.mStateViewModelInputFieldTextAttrChanged);
            MaterialToolbar toolbar = this.toolbar;
            toolbar.setTitle(toolbar.getResources().getString(2132018551));
        }
        if ((0xC1L & mDirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.hintText, errorMessageText);
            this.hintText.setVisibility(hintVisibility);
        }
        if ((0xD4L & mDirtyFlags) != 0L) {
            TextBindingAdapter.setText(this.counterText, formattedString);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True while any update bit is still pending.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void requestRebind() {
        synchronized (this) {
            // The flags are assigned rather than ORed, because 0x80 on its own matches every mask
            // in executeBindings.
            this.mDirtyFlags = 0x80L;
        }
        this.executePendingBindings();
    }

    @Override
    public final boolean onFieldChange(
            int n, int n2, Object object) {
        // n is the registration index given to updateRegistration, so index n sets bit 1 << n.
        // Only change id 0 is accepted; any other id returns false and leaves the flags alone.
        switch (n) {
            default: {
                return false;
            }
            case 5: {
                MutableLiveData2<ButtonState> liveData = (MutableLiveData2) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x20L;
                        return true;
                    }
                }
                return false;
            }
            case 4: {
                LiveValue liveValue = (LiveValue) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x10L;
                        return true;
                    }
                }
                return false;

            }
            case 3: {
                LiveValue liveValue = (LiveValue) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 8L;
                        return true;
                    }
                }
                return false;

            }
            case 2: {
                LiveValue liveValue = (LiveValue) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 4L;
                        return true;
                    }
                }
                return false;

            }
            case 1: {
                MutableLiveData2<Long> liveData = (MutableLiveData2) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2L;
                        return true;
                    }
                }
                return false;
            }
            case 0: {
                MutableLiveData2<String> liveData = (MutableLiveData2) object;
                if (n2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }

        }
    }
}
