/*
 * Data binding for the wallet activity detail screen: it shows an activity's title, description,
 * signed amount and creation time from the view model's observed activityDetails value. Dirty bits
 * are 1 when that observed value changes, 2 when the view model is replaced and 4 for a full
 * invalidation. Setters and change callbacks set bits and request a rebind, and executeBindings
 * clears them and rereads everything, with the flags swapped under the object's lock.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.appbar.MaterialToolbar;
import com.ralverex.popchillapp.data.models.wallet.WalletActivityDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class WalletActivityDetailBinding extends WalletActivityDetailBindingBase {
    /**
     * Static table mapping int keys to indexes 5 through 15, filled once at class load.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Dirty bits guarded by this object's lock; zero means no rebind is pending.
     */
    public long mDirtyFlags;

    public WalletActivityDetailBinding(BindingComponent component, View root, View view1, View view2, View view3,
            View view4, MaterialToolbar toolbar, TextView textView1, TextView textView2, TextView textView3,
            TextView textView4) {
        super(component, root, view1, view2, view3, view4, toolbar, textView1, textView2, textView3, textView4);
    }

    static {
        sViewsWithIds.put(2131363899, 5);
        sViewsWithIds.put(2131362754, 6);
        sViewsWithIds.put(2131362750, 7);
        sViewsWithIds.put(2131364337, 8);
        sViewsWithIds.put(2131362499, 9);
        sViewsWithIds.put(2131364073, 10);
        sViewsWithIds.put(2131362472, 11);
        sViewsWithIds.put(2131363991, 12);
        sViewsWithIds.put(2131362466, 13);
        sViewsWithIds.put(2131364330, 14);
        sViewsWithIds.put(2131362498, 15);
    }

    @Override
    public final void setViewModel(WalletViewModel viewModel) {
        mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(140);
        requestRebind();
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
        synchronized (this) {
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        // Only local field 0, the activityDetails live value registered in executeBindings, is
        // observed; every other id returns false.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelActivityDetails(((LiveValue) object), fieldId);
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        WalletViewModel viewModel = mViewModel;
        int viewModelActivityDetailsAmount = 0;
        WalletActivityDetails viewModelActivityDetails = null;
        String viewModelActivityDetailsTitle = null;
        MutableLiveValue<WalletActivityDetails> viewModelActivityDetails1 = null;
        Date viewModelActivityDetailsCreatedAt = null;
        String viewModelActivityDetailsDescription = null;

        // Any of the three bits rereads the whole chain, since every displayed value depends on
        // both the view model and its live value.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.activityDetails
                viewModelActivityDetails1 = viewModel.activityDetails;
            }
            // Registering slot 0 on each rebind keeps observation on the current view model's live
            // value, and its changes then arrive at onFieldChange as local field 0.
            updateLiveDataRegistration(0, viewModelActivityDetails1);


            if (viewModelActivityDetails1 != null) {
                // read viewModel.activityDetails.getValue()
                viewModelActivityDetails = viewModelActivityDetails1.getValue();
            }

            // When details are null, every string stays null and the amount stays 0, so the text
            // views receive null and the amount is passed as 0.
            if (viewModelActivityDetails != null) {
                // read viewModel.activityDetails.getValue().title
                viewModelActivityDetailsTitle = viewModelActivityDetails.getTitle();
                // read viewModel.activityDetails.getValue().description
                viewModelActivityDetailsDescription = viewModelActivityDetails.getDescription();
                // read viewModel.activityDetails.getValue().amount
                viewModelActivityDetailsAmount = viewModelActivityDetails.getAmount();
                // read viewModel.activityDetails.getValue().createdAt
                viewModelActivityDetailsCreatedAt = viewModelActivityDetails.getCreatedAt();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            TextViews.setSignedAmount(this.moneyView, viewModelActivityDetailsAmount, false, null);
            TextBindingAdapter.setText(this.descriptionView, viewModelActivityDetailsDescription);
            // A null creation time leaves the date view's previous text in place; otherwise the
            // time is formatted as year-month-day hours:minutes:seconds in the device's default
            // locale.
            if (viewModelActivityDetailsCreatedAt != null) {
                this.dateView.setText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
                        .format(viewModelActivityDetailsCreatedAt));
            }
            TextBindingAdapter.setText(this.titleView, viewModelActivityDetailsTitle);
        }
    }

    private boolean onChangeViewModelActivityDetails(LiveValue viewModelActivityDetails, int fieldId) {
        // Only fieldId 0 sets bit 1; any other id leaves the flags unchanged and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
