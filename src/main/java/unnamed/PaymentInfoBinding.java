/*
 * Data binding that puts the payment info string from an OrderDetailsViewModel into a TextView.
 * Setting the view model, or a change in its payment LiveData, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those flags under the lock, registers
 * the LiveData again and writes payment.getInfo(), or null, to the text view.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.order.details.Payment;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class PaymentInfoBinding extends ShippingInfoBinding {
    // Tells mapBindings to put the title view at index 2 among the three views found.
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // Bit value 1 means the payment LiveData changed, 2 means the view model was set and 4 comes
    // from invalidateAll. It is read and written only inside synchronized(this).
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.order_payment_info_title, 2);
    }

    public PaymentInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects three views, and the one at index 1 becomes the info TextView.
        this(dataBindingComponent, view, (TextView) mapBindings(dataBindingComponent, view, 3, null, sViewsWithIds)[1]);
    }

    private PaymentInfoBinding(DataBindingComponent dataBindingComponent, View view, TextView textView) {
        super(dataBindingComponent, view, textView);
        // Tags are cleared once mapping is done. invalidateAll then forces the first full binding.
        view.setTag(null);
        this.infoText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel orderDetailsViewModel) {
        this.viewModel = orderDetailsViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // 140 is the variable id that setVariable accepts for the view model; every other id
        // returns false.
        notifyPropertyChanged(140);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (140 == variableId) {
            setViewModel((OrderDetailsViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OrderDetailsViewModel orderDetailsViewModel = this.viewModel;
        // Mask 7 covers all three flags, so any one of them refreshes the text.
        long viewModelFlags = dirtyFlags & 7;
        String info = null;
        if (viewModelFlags != 0) {
            // A null view model or payment leaves info null, so the text is set to null.
            MutableLiveData<Payment> mutableLiveData = orderDetailsViewModel != null ? orderDetailsViewModel.payment : null;
            // Registering the LiveData in slot 0 is what routes its changes to onFieldChange with
            // localFieldId 0.
            updateLiveDataRegistration(0, mutableLiveData);
            Payment payment = mutableLiveData != null ? mutableLiveData.getValue() : null;
            if (payment != null) {
                info = payment.getInfo();
            }
        }
        // The text is written only when one of those flags was set, so any other rebind leaves it
        // untouched.
        if (viewModelFlags != 0) {
            this.infoText.setText(info);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns flag 4 instead of ORing it in, so it replaces any flags still pending.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 with fieldId 0 sets flag 1 and returns true. Every other combination returns
        // false and marks nothing.
        if (localFieldId == 0) {
            LiveData source = (LiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                    return true;
                }
            }
        }
        return false;
    }
}
