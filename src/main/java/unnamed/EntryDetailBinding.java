/*
 * Data binding that feeds eleven form views from two view models. The footer comes from the login
 * model's two footer arguments; every other view comes from the verification model's LiveData
 * fields. Each observed LiveData and each of the two setters owns one bit of mDirtyFlags: a change
 * sets its bit and requests a rebind. executeBindings then snapshots the bits, reads only the
 * affected values and writes only the affected views. Edits in the two inputs flow back into the
 * verification model through the text watchers, and clickHandler, built around this binding,
 * becomes the icon's click listener.
 */
package unnamed;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.ralverex.popchillapp.data.models.entry.EntryType;

public final class EntryDetailBinding extends BottomSheetFormBinding implements ClickListener.ClickHandler {

    /**
     * Extra view-id to slot entry handed to mapBindings, placing one id at slot 12 of the 13
     * slots.
     */
    public static final SparseIntArray viewIndices;
    public final ClickListener clickHandler;
    public final FirstFieldTextWatcher mboundView2androidTextAttrChanged;
    public final SecondFieldTextWatcher mboundView6androidTextAttrChanged;
    /**
     * Bits 0 to 9 belong to the observed LiveData, matching their registration indexes. 1024 marks
     * the login model, 2048 the verification model and 4096 a full refresh. Every access outside
     * the constructor is synchronized on this binding.
     */
    public long mDirtyFlags;

    static {
        viewIndices = new SparseIntArray();
        viewIndices.put(2131362821, 12);
    }

    public EntryDetailBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings fills a 13-slot array; the private constructor casts its slots to the form's
        // views, with slot 0 as the root CoordinatorLayout.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, null, viewIndices));
    }

    private EntryDetailBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (Button) bindings[9], (TextView) bindings[3], (EditText) bindings[6], (EditText) bindings[2], (ImageView) bindings[7], (ProgressBar) bindings[10], (TextView) bindings[8], (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[11]);
        this.mboundView2androidTextAttrChanged = new FirstFieldTextWatcher();
        this.mboundView6androidTextAttrChanged = new SecondFieldTextWatcher();
        this.mDirtyFlags = -1L;
        this.submitButton.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.amountInput.setTag((Object) null);
        this.noteInput.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        ((CoordinatorLayout) bindings[0]).setTag((Object) null);
        this.progressBar.setTag((Object) null);
        this.statusText.setTag((Object) null);
        this.labelText.setTag((Object) null);
        this.valueText.setTag((Object) null);
        this.hintText.setTag((Object) null);
        this.footerText.setTag((Object) null);
        setRootTag(view);
        // Built with this binding as its handler and 1 as its id; it is attached to the icon only
        // on a full-refresh pass.
        this.clickHandler = new ClickListener(this, 1);
        // Runs last, after both watchers and clickHandler exist, so the first rebind can attach
        // them. It replaces the -1 with the 4096 full-refresh bit, which every mask in
        // executeBindings contains.
        invalidateAll();
    }

    /**
     * Bit 1024 appears only in the footer mask 0x1700, so swapping the login model re-reads just
     * the footer.
     */
    @Override
    public final void setViewModel(LoginViewModel loginViewModel) {
        this.viewModel = loginViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        notifyPropertyChanged(32);
        requestRebind();
    }

    /**
     * Bit 2048 lies in 0x18ff and in every per-field mask, so a new verification model re-reads
     * and re-registers all eight of its LiveData fields.
     */
    @Override
    public final void setDetails(VerificationViewModel verificationViewModel) {
        this.details = verificationViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        notifyPropertyChanged(138);
        requestRebind();
    }

    /**
     * Flips the verification model's passwordVisible value. Nothing happens without a model or
     * while the value is null, so the flag needs an initial value before a toggle has any effect.
     * That LiveData is the one registered at index 4, whose bit 16 reruns the password block.
     */
    @Override
    public final void onVisibilityToggle(int i) {
        VerificationViewModel verificationViewModel = this.details;
        if (verificationViewModel != null) {
            MutableLiveData2 mutableLiveData2 = verificationViewModel.passwordVisible;
            Boolean visible = (Boolean) mutableLiveData2.getValue();
            if (visible != null) {
                mutableLiveData2.setValue(!visible);
            }
        }
    }

    /**
     * The flags are snapshotted and cleared under the lock, so a bit set during the pass stays for
     * the next rebind instead of being lost. A read phase computes values, then a write phase
     * guarded by the same masks updates views. Each read also re-registers its LiveData at its
     * index, so replacing a model moves observation onto the new model's data.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        LoginViewModel loginViewModel = this.viewModel;
        VerificationViewModel verificationViewModel = this.details;
        // Starts as 8 (GONE), so the countdown value view hides when the countdown is null; it
        // becomes 0 (VISIBLE) only when a value exists.
        int valueVisibility = 8;
        String footerString;
        // 0x1700 is the full-refresh bit, the login model bit and the footer argument bits 256 and
        // 512. Without a login model both arguments are null and the footer is still formatted
        // with them.
        if ((dirtyFlags & 0x1700L) != 0L) {
            LiveDataTransforms.MappedLiveData secondArgData;
            LiveData<String> firstArgData;
            if (loginViewModel != null) {
                secondArgData = loginViewModel.footerSecondArg;
                firstArgData = loginViewModel.footerFirstArg;
            } else {
                firstArgData = null;
                secondArgData = null;
            }
            // Index 8 pairs with bit 256 and index 9 with bit 512 in u.
            updateLiveDataRegistration(8, secondArgData);
            updateLiveDataRegistration(9, firstArgData);
            String secondArg = secondArgData != null ? (String) secondArgData.getValue() : null;
            String firstArg = firstArgData != null ? firstArgData.getValue() : null;
            footerString = this.footerText.getResources().getString(2132018548, firstArg, secondArg);
        } else {
            footerString = null;
        }
        Long countdownValue;
        boolean passwordVisible;
        String amountHint;
        StateType submitState;
        String statusMessage;
        String hintString;
        String noteValue;
        String amountValue;
        int statusVisibility;
        long countdownSeconds;
        int labelVisibility;
        String labelMessage;
        // 0x18ff is the full-refresh bit, the verification model bit and the eight field bits 1 to
        // 128. Each field below has a mask of those two bits plus its own, for example 0x1802 for
        // the countdown.
        if ((0x18ffL & dirtyFlags) != 0L) {
            long labelDirty = dirtyFlags & 0x1801L;
            if (labelDirty != 0L) {
                LiveData<String> labelData;
                if (verificationViewModel != null) {
                    labelData = verificationViewModel.labelMessage;
                } else {
                    labelData = null;
                }
                updateLiveDataRegistration(0, labelData);
                if (labelData != null) {
                    labelMessage = labelData.getValue();
                } else {
                    labelMessage = null;
                }
                boolean labelMissing = labelMessage == null;
                if (labelDirty != 0L) {
                    dirtyFlags |= labelMissing ? 1048576L : 524288L;
                }
                // Null text makes the label 4 (INVISIBLE), which keeps its space; any text, even
                // empty, makes it 0 (VISIBLE).
                if (labelMissing) {
                    labelVisibility = 4;
                } else {
                    labelVisibility = 0;
                }
            } else {
                labelVisibility = 0;
                labelMessage = null;
            }
            long countdownDirty = dirtyFlags & 0x1802L;
            if (countdownDirty != 0L) {
                LiveData<Long> countdownData;
                if (verificationViewModel != null) {
                    countdownData = verificationViewModel.countdown;
                } else {
                    countdownData = null;
                }
                updateLiveDataRegistration(1, countdownData);
                if (countdownData != null) {
                    countdownValue = countdownData.getValue();
                } else {
                    countdownValue = null;
                }
                // A null countdown gives 0 seconds and leaves the value view GONE; a value of 30
                // gives 30 seconds and VISIBLE.
                boolean countdownMissing = countdownValue == null;
                if (countdownValue == null) {
                    countdownSeconds = 0L;
                } else {
                    countdownSeconds = countdownValue;
                }
                if (countdownDirty != 0L) {
                    dirtyFlags |= countdownMissing ? 65536L : 32768L;
                }
                if (!countdownMissing) {
                    valueVisibility = 0;
                }
            } else {
                countdownSeconds = 0L;
                countdownValue = null;
                valueVisibility = 0;
            }
            if ((dirtyFlags & 0x1804L) != 0L) {
                LiveData<String> noteData;
                if (verificationViewModel != null) {
                    noteData = verificationViewModel.noteValue;
                } else {
                    noteData = null;
                }
                updateLiveDataRegistration(2, noteData);
                if (noteData != null) {
                    noteValue = noteData.getValue();
                } else {
                    noteValue = null;
                }
            } else {
                noteValue = null;
            }
            if ((dirtyFlags & 0x1808L) != 0L) {
                LiveData<StateType> stateData;
                if (verificationViewModel != null) {
                    stateData = verificationViewModel.submitState;
                } else {
                    stateData = null;
                }
                updateLiveDataRegistration(3, stateData);
                if (stateData != null) {
                    submitState = stateData.getValue();
                } else {
                    submitState = null;
                }
            } else {
                submitState = null;
            }
            if ((dirtyFlags & 0x1810L) != 0L) {
                LiveData<Boolean> visibleData;
                if (verificationViewModel != null) {
                    visibleData = verificationViewModel.passwordVisible;
                } else {
                    visibleData = null;
                }
                updateLiveDataRegistration(4, visibleData);
                // safeUnbox turns a missing model or a null value into false.
                passwordVisible = ViewDataBinding.safeUnbox(visibleData != null ? visibleData.getValue() : null);
            } else {
                passwordVisible = false;
            }
            long typeDirty = dirtyFlags & 0x1820L;
            if (typeDirty != 0L) {
                LiveData<EntryType> typeData;
                if (verificationViewModel != null) {
                    typeData = verificationViewModel.entryType;
                } else {
                    typeData = null;
                }
                updateLiveDataRegistration(5, typeData);
                // Only CREATE_PASSWORD picks the first string of each pair; any other type, or a
                // null type, picks the second for both the input hint and hintText.
                boolean createPassword = (typeData != null ? (EntryType) typeData.getValue() : null) == EntryType.CREATE_PASSWORD;
                if (typeDirty != 0L) {
                    dirtyFlags |= createPassword ? 4456448L : 2228224L;
                }
                amountHint = this.amountInput.getResources().getString(createPassword ? 2132017443 : 2132017442);
                View hintView = this.hintText;
                Resources resources;
                int hintRes;
                if (createPassword) {
                    resources = hintView.getResources();
                    hintRes = 2132018551;
                } else {
                    resources = hintView.getResources();
                    hintRes = 2132018550;
                }
                hintString = resources.getString(hintRes);
            } else {
                hintString = null;
                amountHint = null;
            }
            long statusDirty = dirtyFlags & 0x1840L;
            if (statusDirty != 0L) {
                LiveData<String> statusData;
                if (verificationViewModel != null) {
                    statusData = verificationViewModel.statusMessage;
                } else {
                    statusData = null;
                }
                updateLiveDataRegistration(6, statusData);
                if (statusData != null) {
                    statusMessage = statusData.getValue();
                } else {
                    statusMessage = null;
                }
                // Same rule as the label: null status text gives INVISIBLE (4), anything else
                // VISIBLE (0).
                boolean statusMissing = statusMessage == null;
                if (statusDirty != 0L) {
                    dirtyFlags |= statusMissing ? 16384L : 8192L;
                }
                if (statusMissing) {
                    statusVisibility = 4;
                } else {
                    statusVisibility = 0;
                }
            } else {
                statusMessage = null;
                statusVisibility = 0;
            }
            if ((dirtyFlags & 0x1880L) != 0L) {
                LiveData<String> amountData;
                if (verificationViewModel != null) {
                    amountData = verificationViewModel.amountValue;
                } else {
                    amountData = null;
                }
                updateLiveDataRegistration(7, amountData);
                if (amountData != null) {
                    amountValue = amountData.getValue();
                } else {
                    amountValue = null;
                }
            } else {
                amountValue = null;
            }
        } else {
            // Nothing in 0x18ff is dirty here, and every write block for these values has a mask
            // inside 0x18ff, so these defaults never reach a view.
            countdownSeconds = 0L;
            countdownValue = null;
            statusVisibility = 0;
            labelVisibility = 0;
            amountValue = null;
            noteValue = null;
            labelMessage = null;
            valueVisibility = 0;
            hintString = null;
            statusMessage = null;
            passwordVisible = false;
            submitState = null;
            amountHint = null;
        }
        // Write phase: each block reuses its read mask, so a view is touched only when its source
        // changed or on a full refresh.
        if ((dirtyFlags & 0x1808L) != 0L) {
            Button submitButton = this.submitButton;
            ButtonBindingAdapter.bindState(submitButton, 2132017245, submitButton, submitState, null);
            TextViews.bindLoadingState(this.progressBar, submitState);
        }
        if ((dirtyFlags & 0x1802L) != 0L) {
            CountdownBindingAdapter.bindCountdownLabel(this.titleText, countdownValue);
            this.valueText.setVisibility(valueVisibility);
            TextViews.bindCountdown(this.valueText, countdownSeconds);
        }
        if ((dirtyFlags & 0x1820L) != 0L) {
            this.amountInput.setHint(amountHint);
            TextBindingAdapter.setText(this.hintText, hintString);
        }
        if ((dirtyFlags & 0x1880L) != 0L) {
            TextBindingAdapter.setText(this.amountInput, amountValue);
        }
        // The same flag drives the input's password mode and picks one of two icon drawables.
        if ((dirtyFlags & 0x1810L) != 0L) {
            TextViews.bindPasswordVisible(this.amountInput, passwordVisible);
            ImageView iconImage = this.iconImage;
            iconImage.setImageResource(passwordVisible ? 2131231309 : 2131231161);
        }
        // Bit 4096 comes from invalidateAll, so the watchers and the icon click listener are
        // attached on full refreshes rather than on every value change.
        if ((dirtyFlags & 0x1000L) != 0L) {
            TextBindingAdapter.setTextWatcher(this.amountInput, null, this.mboundView2androidTextAttrChanged);
            TextBindingAdapter.setTextWatcher(this.noteInput, null, this.mboundView6androidTextAttrChanged);
            this.iconImage.setOnClickListener(this.clickHandler);
        }
        if ((dirtyFlags & 0x1804L) != 0L) {
            TextBindingAdapter.setText(this.noteInput, noteValue);
        }
        if ((dirtyFlags & 0x1840L) != 0L) {
            TextBindingAdapter.setText(this.statusText, statusMessage);
            this.statusText.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x1801L) != 0L) {
            TextBindingAdapter.setText(this.labelText, labelMessage);
            this.labelText.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0x1700L) != 0L) {
            TextBindingAdapter.setText(this.footerText, footerString);
        }
    }

    /**
     * True while any bit, including the full-refresh bit, still waits for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    /**
     * Replaces rather than ORs the flags; 4096 alone is enough because every mask contains it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4096;
        }
        requestRebind();
    }

    /**
     * For a first argument of 0 to 9 with a second argument of 0, sets bit 1 << index and returns
     * true. For example, index 6 sets 64, which the status mask 0x1840 picks up. Any other pair
     * returns false and marks nothing. The indexes match the updateLiveDataRegistration calls in
     * executeBindings.
     */
    @Override
    public final boolean u(int i, int i2, Object obj) {
        switch (i) {
            case 0:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            case 1:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 2;
                }
                return true;
            case 2:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 4;
                }
                return true;
            case 3:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 8;
                }
                return true;
            case 4:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 16;
                }
                return true;
            case 5:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 32;
                }
                return true;
            case 6:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 64;
                }
                return true;
            case 7:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 128;
                }
                return true;
            case 8:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 256;
                }
                return true;
            case 9:
                if (i2 != 0) {
                    return false;
                }
                synchronized (this) {
                    this.mDirtyFlags |= 512;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Reverse half of the two-way binding for amountInput: copies its current text into the
     * verification model's amountValue, the LiveData registered at index 7. Nothing is written
     * when there is no model or no field.
     */
    public class FirstFieldTextWatcher implements CheckedListener {
        @Override
        public final void onChange() {
            EntryDetailBinding entryDetailBinding = EntryDetailBinding.this;
            String text = TextBindingAdapter.getTextString(entryDetailBinding.amountInput);
            VerificationViewModel verificationViewModel = entryDetailBinding.details;
            if (verificationViewModel != null) {
                MutableLiveData2 mutableLiveData2 = verificationViewModel.amountValue;
                if (mutableLiveData2 != null) {
                    mutableLiveData2.setValue(text);
                }
            }
        }
    }

    /**
     * Same reverse path for noteInput, writing into noteValue, the LiveData registered at index 2.
     */
    public class SecondFieldTextWatcher implements CheckedListener {
        @Override
        public final void onChange() {
            EntryDetailBinding entryDetailBinding = EntryDetailBinding.this;
            String text = TextBindingAdapter.getTextString(entryDetailBinding.noteInput);
            VerificationViewModel verificationViewModel = entryDetailBinding.details;
            if (verificationViewModel != null) {
                MutableLiveData2 mutableLiveData2 = verificationViewModel.noteValue;
                if (mutableLiveData2 != null) {
                    mutableLiveData2.setValue(text);
                }
            }
        }
    }
}
