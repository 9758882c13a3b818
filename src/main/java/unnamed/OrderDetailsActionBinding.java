/*
 * A data binding for an order-details action panel. It keeps a dirty bit mask and, in k(),
 * recomputes the visibility of the group and of the root layout from three OrderDetailsViewModel
 * values: aqr, canceled and action. Field changes reported through u() set bits 1, 2 and 4,
 * setViewModel sets 16, and r() resets the mask to 32. k() takes and clears the mask under the
 * lock, then evaluates only the branches whose bits are present. The root shows when aqr has a
 * non-empty quantity report URL or the action's showBuyerVerify is true.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.ralverex.popchillapp.data.models.order.details.Action;
import com.ralverex.popchillapp.data.models.order.details.Aqr;

public final class OrderDetailsActionBinding extends OrderDetailsActionBaseBinding {
    /**
     * Maps layout ids to positions in the bindings array filled by x7m.t. Positions 0 and 1, the
     * root and the group, are not listed here.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starting at -1 sets every bit. The constructor's r() call then replaces this with 32.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        sViewsWithIds.put(2131364196, 2);
        sViewsWithIds.put(2131364195, 3);
        sViewsWithIds.put(2131363118, 4);
        sViewsWithIds.put(2131364193, 5);
        sViewsWithIds.put(2131363119, 6);
        sViewsWithIds.put(2131364194, 7);
        sViewsWithIds.put(2131362251, 8);
    }

    public OrderDetailsActionBinding(px4 bindingComponent, View root) {
        // Requests 9 binding positions; the private constructor reads indexes 0 through 8.
        this(bindingComponent, root, x7m.t(bindingComponent, root, 9, null, sViewsWithIds));
    }

    private OrderDetailsActionBinding(px4 bindingComponent, View root, Object[] bindings) {
        // Position 8 must be a Button and position 1 a Group; a mismatched layout fails these
        // casts with ClassCastException.
        super(bindingComponent, root, (Button) bindings[8], (Group) bindings[1]);
        LinearLayout linearLayout = (LinearLayout) bindings[4];
        LinearLayout linearLayout2 = (LinearLayout) bindings[6];
        TextView textView = (TextView) bindings[5];
        TextView textView2 = (TextView) bindings[7];
        TextView textView3 = (TextView) bindings[3];
        TextView textView4 = (TextView) bindings[2];
        this.group.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.rootLayout = constraintLayout;
        constraintLayout.setTag(null);
        A(root);
        // r() sets bit 32, which lies in both masks 51 and 52, so the first k() evaluates both
        // visibilities.
        r();
    }

    @Override
    public final void setViewModel(OrderDetailsViewModel orderDetailVM) {
        this.viewModel = orderDetailVM;
        synchronized (this) {
            // Bit 16 is inside both 51 (1+2+16+32) and 52 (4+16+32), so a new view model
            // recomputes the group and root visibility. j(140) and w() run after the lock is
            // released.
            this.dirtyFlags |= 0x10;
        }
        j(140);
        w();
    }

    @Override
    public final void k() {
        long dirtyFlagsCopy;
        // Taking a snapshot and clearing the field under the lock means any change that arrives
        // during evaluation sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlagsCopy = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OrderDetailsViewModel orderDetailViewModel = this.viewModel;
        boolean rootVisible = true;
        Boolean showBuyerVerify = null;
        int rootVisibility = 0;
        String quantityReportUrl = null;
        boolean hasQuantityReportUrl = false;
        Boolean buyerCancelValue = null;
        boolean computeBuyerCancel = false;
        // 55 is the union of 51 and 52. Mask 51 covers changes to action, aqr, the view model or a
        // rebind; mask 52 covers canceled, the view model or a rebind. Bits from 64 upward are
        // only set on the local copy as branch markers and never reach the field.
        if ((dirtyFlagsCopy & 55) != 0) {
            if ((dirtyFlagsCopy & 51) != 0) {
                muc<Aqr> aqrLiveData = null;
                if (orderDetailViewModel != null) {
                    aqrLiveData = orderDetailViewModel.aqr;
                }
                // Position 1 matches case 1 in u(), which sets bit 2 when aqr changes.
                B(1, aqrLiveData);
                Aqr aqr = null;
                if (aqrLiveData != null) {
                    aqr = aqrLiveData.d();
                }
                if (aqr != null) {
                    quantityReportUrl = aqr.getQuantityReportUrl();
                }
                // Only marker 131072, meaning the URL is non-null, is read later; 65536 is set but
                // never tested.
                hasQuantityReportUrl = quantityReportUrl != null;
                if ((dirtyFlagsCopy & 51) != 0) {
                    if (hasQuantityReportUrl) {
                        dirtyFlagsCopy |= 131072;
                    } else {
                        dirtyFlagsCopy |= 65536;
                    }
                }
            }
            if ((dirtyFlagsCopy & 52) != 0) {
                muc<Boolean> buyerCancelLiveData = null;
                if (orderDetailViewModel != null) {
                    buyerCancelLiveData = orderDetailViewModel.canceled;
                }
                B(2, buyerCancelLiveData);
                if (buyerCancelLiveData != null) {
                    buyerCancelValue = buyerCancelLiveData.d();
                }
                computeBuyerCancel = buyerCancelValue != null;
                if ((dirtyFlagsCopy & 52) != 0) {
                    if (computeBuyerCancel) {
                        dirtyFlagsCopy |= 8192;
                    } else {
                        dirtyFlagsCopy |= 4096;
                    }
                }
            }
        }
        boolean hasQuantityReport = false;
        if ((dirtyFlagsCopy & 131072) != 0) {
            // An empty string counts as no report: a URL of "" is non-null, but hasQuantityReport
            // stays false.
            hasQuantityReport = !TextUtils.isEmpty(quantityReportUrl);
        }
        // The group is shown only when canceled's value is non-null (bit 8192) and x7m.y returns
        // true for it.
        boolean buyerCancel = (dirtyFlagsCopy & 8192) != 0 && x7m.y(buyerCancelValue);
        int groupVisibility = 0;
        if ((dirtyFlagsCopy & 52) != 0) {
            if (!computeBuyerCancel) {
                buyerCancel = false;
            }
            if ((dirtyFlagsCopy & 52) != 0) {
                if (buyerCancel) {
                    dirtyFlagsCopy |= 512;
                } else {
                    dirtyFlagsCopy |= 256;
                }
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so the group is removed from the layout rather
            // than just hidden.
            groupVisibility = buyerCancel ? 0 : 8;
        }
        if ((dirtyFlagsCopy & 51) != 0) {
            if (!hasQuantityReportUrl) {
                hasQuantityReport = false;
            }
            if ((dirtyFlagsCopy & 51) != 0) {
                if (hasQuantityReport) {
                    dirtyFlagsCopy |= 32768;
                } else {
                    dirtyFlagsCopy |= 16384;
                }
            }
        } else {
            // Outside mask 51, bit 16384 is never set, so the action value below is not read.
            hasQuantityReport = false;
        }
        boolean showRemovePhotoBool = false;
        // Marker 16384 is set only when no non-empty report URL exists. A non-empty URL therefore
        // skips reading action and registering position 0, which u() maps to bit 1.
        if ((dirtyFlagsCopy & 16384) != 0) {
            muc<Action> actionLiveData = null;
            if (orderDetailViewModel != null) {
                actionLiveData = orderDetailViewModel.action;
            }
            B(0, actionLiveData);
            Action buyerCancelAction = null;
            if (actionLiveData != null) {
                buyerCancelAction = actionLiveData.d();
            }
            if (buyerCancelAction != null) {
                showBuyerVerify = buyerCancelAction.getShowBuyerVerify();
            }
            showRemovePhotoBool = showBuyerVerify != null;
            if ((dirtyFlagsCopy & 16384) != 0) {
                if (showRemovePhotoBool) {
                    dirtyFlagsCopy |= 128;
                } else {
                    dirtyFlagsCopy |= 64;
                }
            }
        }
        // The action's showBuyerVerify is used when it is non-null; a missing action or a null
        // flag gives false.
        boolean showRemovePhoto = (dirtyFlagsCopy & 16384) != 0 && showRemovePhotoBool ? showBuyerVerify.booleanValue() : false;
        if ((dirtyFlagsCopy & 51) != 0) {
            if (!hasQuantityReport) {
                // rootVisible starts as true, so a report URL alone keeps the root shown. Without
                // one, visibility follows showRemovePhoto, for example GONE when the action is
                // missing.
                rootVisible = showRemovePhoto;
            }
            if ((dirtyFlagsCopy & 51) != 0) {
                if (rootVisible) {
                    dirtyFlagsCopy |= 2048;
                } else {
                    dirtyFlagsCopy |= 1024;
                }
            }
            if (!rootVisible) {
                rootVisibility = 8;
            }
        }
        if ((dirtyFlagsCopy & 52) != 0) {
            // Each view is touched only when its own mask has bits, so unrelated changes leave it
            // as it was.
            this.group.setVisibility(groupVisibility);
        }
        if ((dirtyFlagsCopy & 51) != 0) {
            this.rootLayout.setVisibility(rootVisibility);
        }
    }

    @Override
    public final boolean p() {
        // Reads under the same lock as the writers, so a bit set on another thread is seen.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.dirtyFlags = 32;
        }
        w();
    }

    @Override
    public final boolean u(int localFieldId, int fieldId, Object observable) {
        // localFieldId is the position passed to B in k(). Only fieldId 0 counts as a change; each
        // handler then sets its bit and returns true, and any other position or fieldId returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelAction((zhb) observable, fieldId);
            case 1:
                return onChangeViewModelAqr((zhb) observable, fieldId);
            case 2:
                return onChangeViewModelCanceled((zhb) observable, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelAction(zhb liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAqr(zhb liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCanceled(zhb liveData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }
}
