/*
 * Binds an order banner layout to seven variables: banner, title, payment, description, cancel,
 * status text and payment amount. Each setter stores its value in the base class field, sets its
 * own bit in mDirtyFlags, notifies the property id and asks for a rebind. setVariable routes those
 * same ids to the setters. executeBindings takes and clears the dirty bits under the lock,
 * recomputes texts and visibilities only for groups whose masks hit a dirty bit, and then writes
 * only those views. Payment rows and the status view hide once the cancel has a canceledAt.
 */
package unnamed;

import com.ralverex.popchillapp.R;

import androidx.databinding.DataBindingComponent;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.checkout.PaymentAmount;
import com.ralverex.popchillapp.data.models.order.details.Cancel;
import com.ralverex.popchillapp.data.models.order.details.OrderBanner;
import com.ralverex.popchillapp.data.models.order.details.Payment;

public final class OrderBannerBinding extends BannerObservable {
    /**
     * The returnButton id is mapped to slot 14 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * One bit per variable: 1 banner, 2 title, 4 payment, 8 description, 16 cancel, 32 status, 64
     * payment amount, plus 128 for a full rebind. After construction it is read and written inside
     * synchronized(this).
     */
    public long mDirtyFlags;
    public final TextView headerText;
    public final LinearLayout atmLayout;
    public final TextView priceText;
    public final TextView reasonView;
    public final TextView descriptionText;
    public final TextView titleText;
    public final TextView bankNameText;
    public final TextView bankBranchText;
    public final LinearLayout atmRow;
    public final TextView atmText;

    static {
        sViewIds.put(R.id.returnButton, 14);
    }

    public OrderBannerBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills a 15-slot array of the layout's views, which the private constructor
        // unpacks by index.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 15, null, sViewIds));
    }

    private OrderBannerBinding(DataBindingComponent bindingComponent, View view, Object[] objArrT) {
        // The base class receives slots 14, 13, 4 and 3; the remaining slots become this class's
        // fields.
        super(bindingComponent, view, (ImageView) objArrT[14], (ImageView) objArrT[13], (TextView) objArrT[4], (TextView) objArrT[3]);
        // invalidateAll at the end overwrites the -1, leaving only the full-rebind bit 128 set.
        this.mDirtyFlags = -1L;
        this.bannerImage.setTag(null);
        ((LinearLayout) objArrT[0]).setTag(null);
        this.headerText = (TextView) objArrT[1];
        this.headerText.setTag(null);
        this.atmLayout = (LinearLayout) objArrT[10];
        this.atmLayout.setTag(null);
        this.priceText = (TextView) objArrT[11];
        this.priceText.setTag(null);
        this.reasonView = (TextView) objArrT[12];
        this.reasonView.setTag(null);
        this.descriptionText = (TextView) objArrT[2];
        this.descriptionText.setTag(null);
        this.titleText = (TextView) objArrT[5];
        this.titleText.setTag(null);
        this.bankNameText = (TextView) objArrT[6];
        this.bankNameText.setTag(null);
        this.bankBranchText = (TextView) objArrT[7];
        this.bankBranchText.setTag(null);
        this.atmRow = (LinearLayout) objArrT[8];
        this.atmRow.setTag(null);
        this.atmText = (TextView) objArrT[9];
        this.atmText.setTag(null);
        this.canceledAtText.setTag(null);
        this.cancelReasonText.setTag(null);
        // setRootTag links the root view to this binding after every field has been assigned.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setBanner(OrderBanner orderBanner) {
        // Every setter keeps this order: store the value, set its bit under the lock, notify, then
        // requestRebind. That way a rebind pass sees both the new field and its dirty bit.
        this.banner = orderBanner;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        requestRebind();
    }

    @Override
    public final void setCancel(Cancel cancel) {
        this.cancel = cancel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.description = description;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(120);
        requestRebind();
    }

    @Override
    public final void setPayment(Payment payment) {
        this.payment = payment;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(85);
        requestRebind();
    }

    @Override
    public final void setPaymentAmount(PaymentAmount paymentAmount) {
        this.paymentAmount = paymentAmount;
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void setStatusText(String status) {
        this.status = status;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        notifyPropertyChanged(77);
        requestRebind();
    }

    @Override
    public final void setTitle(String title) {
        this.title = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(119);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // These ids match the ones the setters notify. An unknown id returns false and changes
        // nothing, and a value of the wrong type throws ClassCastException.
        if (10 == variableId) {
            setBanner((OrderBanner) variable);
        } else if (17 == variableId) {
            setCancel((Cancel) variable);
        } else if (120 == variableId) {
            setDescription((String) variable);
        } else if (85 == variableId) {
            setPayment((Payment) variable);
        } else if (6 == variableId) {
            setPaymentAmount((PaymentAmount) variable);
        } else if (77 == variableId) {
            setStatusText((String) variable);
        } else if (119 == variableId) {
            setTitle((String) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit, including 128, counts as pending.
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing is enough, because 128 is part of every group mask
            // below, so each group is recomputed.
            this.mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and then zeroing under the lock means a setter called during binding sets a
            // fresh bit and queues another rebind, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The variables are copied to locals after the bits are taken, so this pass works with the
        // values as they stood at that point.
        OrderBanner orderBanner = this.banner;
        String title = this.title;
        Payment payment = this.payment;
        String description = this.description;
        Cancel cancel = this.cancel;
        String status = this.status;
        PaymentAmount paymentAmount = this.paymentAmount;
        // Each group mask pairs its variable bit with 128; 0x81 means banner or full rebind.
        long bannerFlags = dirtyFlags & 0x81L;
        int bannerVisibility;
        if (bannerFlags != 0L) {
            boolean noBanner = orderBanner == null;
            if (bannerFlags != 0L) {
                // The high bits OR-ed in here only record the chosen branch in the local copy;
                // mDirtyFlags is left alone.
                dirtyFlags |= noBanner ? 2097152L : 1048576L;
            }
            // A null banner hides the image.
            bannerVisibility = noBanner ? View.GONE : View.VISIBLE;
        } else {
            bannerVisibility = View.VISIBLE;
        }
        long titleFlags = dirtyFlags & 0x82L;
        int titleVisibility;
        if (titleFlags != 0L) {
            boolean noTitle = title == null;
            if (titleFlags != 0L) {
                dirtyFlags |= noTitle ? 8388608L : 4194304L;
            }
            // The title hides only when null; an empty string still shows.
            titleVisibility = noTitle ? View.GONE : View.VISIBLE;
        } else {
            titleVisibility = View.VISIBLE;
        }
        String atm;
        String bankAccountName;
        String bankAccountLineText;
        String bankName;
        String bankBranch;
        String atmLineText;
        String bankBranchLineText;
        String bankNameLineText;
        // 0x84 means payment or full. A null payment still produces lines, with null passed to
        // each format argument.
        if ((dirtyFlags & 0x84L) != 0L) {
            String bankCode;
            String bankBranchCode;
            if (payment != null) {
                bankCode = payment.getBankCode();
                bankBranchCode = payment.getBankBranchCode();
                bankName = payment.getBankName();
                atm = payment.getAtm();
                bankAccountName = payment.getBankAccountName();
                bankBranch = payment.getBankBranch();
            } else {
                bankBranchCode = null;
                bankName = null;
                bankCode = null;
                bankBranch = null;
                atm = null;
                bankAccountName = null;
            }
            bankNameLineText = this.bankNameText.getResources().getString(R.string.order_banner_bank, bankCode, bankName);
            atmLineText = this.atmText.getResources().getString(R.string.order_banner_atm, atm);
            // The account-name line goes to titleText, while headerText carries the title.
            bankAccountLineText = this.titleText.getResources().getString(R.string.order_banner_account_name, bankAccountName);
            bankBranchLineText = this.bankBranchText.getResources().getString(R.string.order_banner_branch, bankBranchCode, bankBranch);
        } else {
            bankNameLineText = null;
            bankAccountLineText = null;
            atmLineText = null;
            bankBranchLineText = null;
            bankName = null;
            bankBranch = null;
            atm = null;
            bankAccountName = null;
        }
        long descriptionFlags = dirtyFlags & 0x88L;
        int descriptionVisibility;
        if (descriptionFlags != 0L) {
            // Unlike the title, the description hides when empty as well as when null.
            boolean noDescription = TextUtils.isEmpty(description);
            if (descriptionFlags != 0L) {
                dirtyFlags |= noDescription ? 33554432L : 16777216L;
            }
            descriptionVisibility = noDescription ? View.GONE : View.VISIBLE;
        } else {
            descriptionVisibility = View.VISIBLE;
        }
        boolean notCanceled;
        int reasonVisibility;
        String reasonLineText;
        String canceledAtLineText;
        int canceledAtVisibility;
        // 0xb4 covers payment, cancel, status and full, because all three groups depend on whether
        // the order is canceled.
        if ((dirtyFlags & 0xb4L) != 0L) {
            String canceledAt;
            if (cancel != null) {
                canceledAt = cancel.getCanceledAt();
            } else {
                canceledAt = null;
            }
            // notCanceled is true when cancel is null or its canceledAt is null.
            notCanceled = canceledAt == null;
            if ((dirtyFlags & 0x90L) != 0L) {
                dirtyFlags |= notCanceled ? 8192L : 4096L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                // Example: setCancel with a non-null canceledAt gives dirtyFlags 0x10. notCanceled
                // is then false and the 0x1004050000 bits are set, while the 0x20080a0000 bits
                // stay clear, so every payment row stays hidden below.
                dirtyFlags |= notCanceled ? 0x20080a0000L : 0x1004050000L;
            }
            if ((dirtyFlags & 0xb0L) != 0L) {
                dirtyFlags |= notCanceled ? 0x200000000L : 0x100000000L;
            }
            long cancelFlags = dirtyFlags & 0x90L;
            // canceledAt is shown only for a canceled order; when the cancel mask is not hit, this
            // value is never written to a view.
            canceledAtVisibility = cancelFlags != 0L && notCanceled ? View.GONE : View.VISIBLE;
            if (cancelFlags != 0L) {
                canceledAtLineText = this.canceledAtText.getResources().getString(R.string.order_banner_canceled_at, canceledAt);
            } else {
                canceledAtLineText = null;
            }
            // The reason line is formatted even for a null reason, but its view hides whenever the
            // reason is null, whether or not canceledAt is set.
            if (cancelFlags != 0L) {
                String reason;
                if (cancel != null) {
                    reason = cancel.getReason();
                } else {
                    reason = null;
                }
                boolean noReason = reason == null;
                reasonLineText = this.cancelReasonText.getResources().getString(R.string.order_banner_cancel_reason, reason);
                if (cancelFlags != 0L) {
                    dirtyFlags |= noReason ? 512L : 256L;
                }
                reasonVisibility = noReason ? View.GONE : View.VISIBLE;
            } else {
                reasonLineText = null;
                reasonVisibility = View.VISIBLE;
            }
        } else {
            reasonLineText = null;
            canceledAtLineText = null;
            reasonVisibility = View.VISIBLE;
            canceledAtVisibility = View.VISIBLE;
            notCanceled = false;
        }
        String currency;
        Integer value;
        // Amount and currency are read only when payment amount or full is dirty. Otherwise both
        // stay null and the price view is not written.
        if ((dirtyFlags & 0xc0L) != 0L && paymentAmount != null) {
            value = paymentAmount.getValue();
            currency = paymentAmount.getCurrency();
        } else {
            value = null;
            currency = null;
        }
        boolean hasBankName;
        boolean hasAtm;
        boolean hasBankAccount;
        boolean hasBankBranch;
        // These gating bits are set above only for a non-canceled order, so a canceled order
        // leaves every flag false.
        if ((dirtyFlags & 0x20080a0000L) != 0L) {
            // payment is read again instead of the locals, because a cancel-only change skips the
            // payment block and leaves those locals null.
            hasBankName = (dirtyFlags & 0x20000L) != 0L && (payment != null ? payment.getBankName() : bankName) != null;
            hasAtm = (dirtyFlags & 0x8000000L) != 0L && (payment != null ? payment.getAtm() : atm) != null;
            hasBankAccount = (dirtyFlags & 0x2000000000L) != 0L && (payment != null ? payment.getBankAccountName() : bankAccountName) != null;
            hasBankBranch = (dirtyFlags & 0x80000L) != 0L && (payment != null ? payment.getBankBranch() : bankBranch) != null;
        } else {
            hasAtm = false;
            hasBankAccount = false;
            hasBankName = false;
            hasBankBranch = false;
        }
        // Status shows only for non-empty text on a non-canceled order; its gating bit comes from
        // the cancel block.
        boolean hasStatus = (dirtyFlags & 0x200000000L) != 0L && !TextUtils.isEmpty(status);
        long paymentDetailFlags = dirtyFlags & 0x94L;
        int bankBranchVisibility;
        int atmVisibility;
        int bankNameVisibility;
        int bankAccountVisibility;
        if (paymentDetailFlags != 0L) {
            // Payment details are only shown while the order is not canceled
            if (!notCanceled) {
                hasBankName = false;
                hasBankBranch = false;
                hasAtm = false;
                hasBankAccount = false;
            }
            if (paymentDetailFlags != 0L) {
                dirtyFlags |= hasBankName ? 2048L : 1024L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                dirtyFlags |= hasBankBranch ? 32768L : 16384L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                dirtyFlags |= hasAtm ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0x94L) != 0L) {
                dirtyFlags |= hasBankAccount ? 536870912L : 268435456L;
            }
            // Each row is gone unless its own value is present. For example, a payment with
            // bankName set but atm null shows the bank line and hides both atm views.
            bankBranchVisibility = hasBankBranch ? View.VISIBLE : View.GONE;
            atmVisibility = hasAtm ? View.VISIBLE : View.GONE;
            bankNameVisibility = hasBankName ? View.VISIBLE : View.GONE;
            bankAccountVisibility = hasBankAccount ? View.VISIBLE : View.GONE;
        } else {
            bankBranchVisibility = View.VISIBLE;
            atmVisibility = View.VISIBLE;
            bankNameVisibility = View.VISIBLE;
            bankAccountVisibility = View.VISIBLE;
        }
        long statusFlags = dirtyFlags & 0xb0L;
        int statusVisibility;
        if (statusFlags != 0L) {
            if (!notCanceled) {
                hasStatus = false;
            }
            if (statusFlags != 0L) {
                dirtyFlags |= hasStatus ? 34359738368L : 17179869184L;
            }
            statusVisibility = hasStatus ? View.VISIBLE : View.GONE;
        } else {
            statusVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x81L) != 0L) {
            this.bannerImage.setVisibility(bannerVisibility);
        }
        if ((dirtyFlags & 0x82L) != 0L) {
            this.headerText.setText(title);
            this.headerText.setVisibility(titleVisibility);
        }
        // atmLayout and atmRow share one visibility, so they show or hide together.
        if ((dirtyFlags & 0x94L) != 0L) {
            this.atmLayout.setVisibility(atmVisibility);
            this.titleText.setVisibility(bankAccountVisibility);
            this.bankNameText.setVisibility(bankNameVisibility);
            this.bankBranchText.setVisibility(bankBranchVisibility);
            this.atmRow.setVisibility(atmVisibility);
        }
        if ((dirtyFlags & 0xc0L) != 0L) {
            TextViews.setSignedAmount(this.priceText, value, false, currency);
        }
        // reasonView takes the status text. Its text updates on status or full changes, but its
        // visibility also updates on cancel changes, hence the two masks.
        if ((dirtyFlags & 0xa0L) != 0L) {
            this.reasonView.setText(status);
        }
        if ((dirtyFlags & 0xb0L) != 0L) {
            this.reasonView.setVisibility(statusVisibility);
        }
        if ((dirtyFlags & 0x88L) != 0L) {
            this.descriptionText.setText(description);
            this.descriptionText.setVisibility(descriptionVisibility);
        }
        // The bank texts are written whenever payment is dirty, even while their rows are hidden.
        if ((dirtyFlags & 0x84L) != 0L) {
            this.titleText.setText(bankAccountLineText);
            this.bankNameText.setText(bankNameLineText);
            this.bankBranchText.setText(bankBranchLineText);
            this.atmText.setText(atmLineText);
        }
        // Cancel texts and visibilities are written together under the cancel-or-full mask.
        if ((dirtyFlags & 0x90L) != 0L) {
            this.canceledAtText.setText(canceledAtLineText);
            this.canceledAtText.setVisibility(canceledAtVisibility);
            this.cancelReasonText.setText(reasonLineText);
            this.cancelReasonText.setVisibility(reasonVisibility);
        }
    }
}
