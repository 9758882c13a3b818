/*
 * Data binding for one billing history row. Each setter stores its value, sets a dirty bit and
 * requests a rebind; executeBindings later copies the bitmask under the lock, clears it and pushes
 * only the affected values into the views. Bit 1 is the billing history, bit 2 the subtitle, bit 4
 * the click handler and bit 8 the initial full pass. Row clicks travel through the ClickCallback
 * to onCallbackClick, which hands the current item to the handler.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.ralverex.popchillapp.data.models.wallet.BillingHistory;

public final class BillingHistoryItemBinding extends AbstractBillingHistoryItemBinding implements ClickCallback.Listener {
    /**
     * Maps layout view ids to slots 4 to 7 of the array built by mapBindings; the private
     * constructor reads those slots back by index.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Pending-change bitmask, read and cleared only under the instance lock; the constructor's
     * invalidateAll replaces the starting -1 with 8.
     */
    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ClickCallback clickListener;

    static {
        viewIdMap.put(2131362754, 4);
        viewIdMap.put(2131362750, 5);
        viewIdMap.put(2131362136, 6);
        viewIdMap.put(2131362484, 7);
    }

    public BillingHistoryItemBinding(BindingComponent component, View view) {
        // 8 is the array length mapBindings must fill, covering slots 0 through 7.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, viewIdMap));
    }

    private BillingHistoryItemBinding(BindingComponent component, View view, Object[] objectArray) {
        super(component, view, (View)objectArray[7], (TextView)objectArray[2], (TextView)objectArray[1], (TextView)objectArray[3]);
        Barrier barrier = (Barrier)objectArray[6];
        Guideline guideline = (Guideline)objectArray[5];
        Guideline otherGuideline = (Guideline)objectArray[4];
        this.rootLayout = (ConstraintLayout)objectArray[0];
        this.rootLayout.setTag(null);
        this.descriptionText.setTag(null);
        this.titleText.setTag(null);
        this.amountText.setTag(null);
        this.setRootTag(view);
        // The 1 given here comes back as the argument of onCallbackClick, which ignores it.
        this.clickListener = new ClickCallback(this, 1);
        this.invalidateAll();
    }

    @Override
    public final void setSubtitle(String string) {
        this.subtitle = string;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(26);
        this.requestRebind();
    }

    @Override
    public final void setBillingHistory(BillingHistory pojo) {
        this.billingHistory = pojo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(50);
        this.requestRebind();
    }

    @Override
    public final void setItemClickHandler(BillingHistoryAdapter.ItemClickHandler handler) {
        this.itemClickHandler = handler;
        synchronized (this) {
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(74);
        this.requestRebind();
    }

    @Override
    public final void onCallbackClick(int n) {
        // Both fields are read at click time, so the handler gets whatever item is bound now,
        // possibly null; with no handler set the click is dropped.
        BillingHistory pojo = this.billingHistory;
        BillingHistoryAdapter.ItemClickHandler handler = this.itemClickHandler;
        if (handler != null) {
            handler.onClick.invoke((Object)pojo);
        }
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BillingHistory pojo = this.billingHistory;
        String subtitle = this.subtitle;
        String title = null;
        String description = null;
        int amount = 0;
        // Mask 0xB covers bits 1, 2 and 8 because the amount depends on both the item and the
        // subtitle. After setSubtitle alone, l is 2: the amount is redrawn but the mask-9 check
        // fails, so title and description keep their text.
        if ((l & 0xBL) != 0L) {
            if ((l & 9L) != 0L && pojo != null) {
                title = pojo.getTitle();
                description = pojo.getDescriptionDisplay();
            }
            amount = pojo != null ? pojo.getAmount() : 0;
        }
        // The listener is attached only on the initial pass. Bit 4 needs no view update, because
        // onCallbackClick reads the handler field on every click.
        if ((l & 8L) != 0L) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((l & 9L) != 0L) {
            TextBindingAdapter.setText(this.descriptionText, description);
            TextBindingAdapter.setText(this.titleText, title);
        }
        if ((l & 0xBL) != 0L) {
            TextViews.setSignedAmount(this.amountText, amount, false, subtitle);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0L) return false;
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }
}
