/*
 * Data binding for a form of ID-card fields and a submit button, driven by a BankAccountViewModel.
 * Each observed LiveData, and the view model itself, owns a bit in dirtyFlags. onFieldChange and
 * setViewModel set these bits and ask for a rebind. executeBindings takes the bits and updates
 * only the views whose masks match. Bit 0x100, set by invalidateAll, forces every view and the
 * one-time drawable setup.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.R;

public final class FormViewBinding extends FragmentKycPersonFormBinding {

    /**
     * Static table, filled once when the class loads, that pairs four layout ids with indexes 7 to
     * 10.
     */
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    /**
     * Bits 0x1 to 0x20 are the six LiveData fields, in onFieldChange order; 0x80 is the view model
     * and 0x100 is a full rebind. Every read and write of this field happens under this object's
     * lock.
     */
    public long dirtyFlags;

    static {
        VIEW_ID_MAP.put(R.id.order_details_toolbar, 7);
        VIEW_ID_MAP.put(R.id.user_rating_progress, 8);
        VIEW_ID_MAP.put(R.id.kycFormText, 9);
        VIEW_ID_MAP.put(R.id.frame_load_button, 10);
    }

    public FormViewBinding(
            DataBindingComponent bindingComponent,
            View view,
            Button button,
            EditText idCardNoInput,
            EditText idCardNameInput,
            MaterialToolbar toolbar,
            TextView cardIssueDateView,
            TextView idCardPlaceView,
            TextView nationalityView
    ) {
        super(bindingComponent, view, button, idCardNoInput, idCardNameInput, toolbar, cardIssueDateView, idCardPlaceView,
                nationalityView);
    }

    @Override
    public final void setViewModel(BankAccountViewModel viewModel) {
        // The field is set before the bits are marked, so the next executeBindings reads this
        // model.
        this.viewModel = viewModel;
        synchronized (this) {
            // The view-model bit is part of every field mask below, so a new model makes all six
            // LiveData fields be re-read and re-registered.
            dirtyFlags |= 128L;
        }
        // 140 is the only variable id that setVariable accepts.
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id returns false and leaves the binding untouched.
        if (140 != variableId) {
            return false;
        }
        setViewModel((BankAccountViewModel) variable);
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 0x100 instead of OR-ing drops other pending bits, and nothing is lost
            // because 0x100 is part of every mask.
            dirtyFlags = 256L;
        }
        requestRebind();
    }

    // Marks the dirty bit of the live data that changed.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Cases 0 to 5 match the ids passed to updateLiveDataRegistration() in executeBindings().
        // An unknown id returns false and marks nothing.
        switch (localFieldId) {
            case 0: {
                return onChangeIdCardNo((MutableLiveData) object, fieldId);
            }
            case 1: {
                return onChangeIdCardName((MutableLiveData) object, fieldId);
            }
            case 2: {
                return onChangeCardIssueDate((MutableLiveData) object, fieldId);
            }
            case 3: {
                return onChangeButtonState((MutableLiveData) object, fieldId);
            }
            case 4: {
                return onChangeNationality((MutableLiveData) object, fieldId);
            }
            case 5: {
                return onChangeIdCardPlace((MutableLiveData) object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    // Field id 0 means the whole value changed.
    private boolean onChangeIdCardNo(MutableLiveData liveData, int fieldId) {
        // Any other field id returns false without marking anything.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIdCardName(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeCardIssueDate(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeButtonState(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNationality(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIdCardPlace(MutableLiveData liveData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    // Pushes the changed view-model values into the views.
    @Override
    public final void executeBindings() {
        long dirtyBits;
        synchronized (this) {
            // The bits are read and cleared in one locked step. A change that arrives during this
            // pass therefore sets fresh bits for the next pass and is not lost.
            dirtyBits = dirtyFlags;
            dirtyFlags = 0;
        }
        BankAccountViewModel viewModel = this.viewModel;
        String idCardNoValue = null;
        ButtonState buttonStateValue = null;
        String idCardNameValue = null;
        String idCardPlaceValue = null;
        String cardIssueDateValue = null;
        String nationalityValue = null;
        // 0x1bf is 0x100, 0x80 and the six field bits 0x3f. The whole block is skipped when none
        // of these is dirty.
        if ((dirtyBits & 0x1bfL) != 0) {
            // 0x181 covers the full-rebind, view-model and idCardNo bits. For example, if only
            // nationality changed (0x10), only the 0x190 branch below runs.
            if ((dirtyBits & 0x181L) != 0) {
                // With no view model, null is registered and the value stays null, so null is what
                // reaches the view.
                MutableLiveData<String> idCardNoLiveData = viewModel != null ? viewModel.getIdCardNo() : null;
                // The id given to updateLiveDataRegistration is the case in onFieldChange() that sets
                // this field's bit.
                updateLiveDataRegistration(0, idCardNoLiveData);
                // A LiveData that holds no value yet also yields null here.
                idCardNoValue = idCardNoLiveData != null ? idCardNoLiveData.getValue() : null;
            }
            if ((dirtyBits & 0x182L) != 0) {
                MutableLiveData<String> idCardNameLiveData = viewModel != null ? viewModel.getIdCardName() : null;
                updateLiveDataRegistration(1, idCardNameLiveData);
                idCardNameValue = idCardNameLiveData != null ? idCardNameLiveData.getValue() : null;
            }
            if ((dirtyBits & 0x184L) != 0) {
                MutableLiveData<String> cardIssueDateLiveData = viewModel != null ? viewModel.getCardIssueDate() : null;
                updateLiveDataRegistration(2, cardIssueDateLiveData);
                cardIssueDateValue = cardIssueDateLiveData != null ? cardIssueDateLiveData.getValue() : null;
            }
            if ((dirtyBits & 0x188L) != 0) {
                MutableLiveData<ButtonState> buttonStateLiveData = viewModel != null ? viewModel.getButtonState() : null;
                updateLiveDataRegistration(3, buttonStateLiveData);
                buttonStateValue = buttonStateLiveData != null ? buttonStateLiveData.getValue() : null;
            }
            if ((dirtyBits & 0x190L) != 0) {
                MutableLiveData<String> nationalityLiveData = viewModel != null ? viewModel.getNationality() : null;
                updateLiveDataRegistration(4, nationalityLiveData);
                nationalityValue = nationalityLiveData != null ? nationalityLiveData.getValue() : null;
            }
            if ((dirtyBits & 0x1a0L) != 0) {
                MutableLiveData<String> idCardPlaceLiveData = viewModel != null ? viewModel.getIdCardPlace() : null;
                updateLiveDataRegistration(5, idCardPlaceLiveData);
                idCardPlaceValue = idCardPlaceLiveData != null ? idCardPlaceLiveData.getValue() : null;
            }
        }
        // This uses the same mask as the read above, so the button changes only when its value was
        // re-read. The label passed is R.string.next.
        if ((dirtyBits & 0x188L) != 0) {
            Button submitButton = this.submitButton;
            TextViews.applyButtonState(submitButton, buttonStateValue, submitButton.getResources().getString(R.string.next), null);
        }
        if ((dirtyBits & 0x181L) != 0) {
            TextViews.setText(this.idCardNoInput, idCardNoValue);
        }
        if ((dirtyBits & 0x182L) != 0) {
            TextViews.setText(this.idCardNameInput, idCardNameValue);
        }
        // In this class only invalidateAll sets 0x100. The drawables and clickable flags are
        // therefore applied on a full rebind, and not after setViewModel or a field change alone.
        if ((dirtyBits & 0x100L) != 0) {
            TextView cardIssueDateView = this.cardIssueDateView;
            // Each drawable goes in the right slot with its intrinsic bounds; the left, top and
            // bottom slots are set to null.
            cardIssueDateView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppCompatResources.getDrawable(cardIssueDateView.getContext(), R.drawable.ic_calendar), null);
            this.cardIssueDateView.setClickable(true);
            TextView idCardPlaceView = this.idCardPlaceView;
            idCardPlaceView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppCompatResources.getDrawable(idCardPlaceView.getContext(), R.drawable.ic_arrow_right), null);
            this.idCardPlaceView.setClickable(true);
            TextView nationalityView = this.nationalityView;
            nationalityView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    AppCompatResources.getDrawable(nationalityView.getContext(), R.drawable.ic_arrow_right), null);
            this.nationalityView.setClickable(true);
        }
        // The last three texts are written after the drawable setup, each guarded again by its own
        // field mask.
        if ((dirtyBits & 0x184L) != 0) {
            TextViews.setText(this.cardIssueDateView, cardIssueDateValue);
        }
        if ((dirtyBits & 0x1a0L) != 0) {
            TextViews.setText(this.idCardPlaceView, idCardPlaceValue);
        }
        if ((dirtyBits & 0x190L) != 0) {
            TextViews.setText(this.nationalityView, nationalityValue);
        }
    }
}
