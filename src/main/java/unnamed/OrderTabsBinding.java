/*
 * Data binding for a row of four order tabs, each an included layout_order_main_item. mDirtyFlags
 * records changes: setOrderTabViewModel, r() and the child-change callback u() set bits in it. k()
 * takes and clears them, and when the rebind bit 64 was set it wires each item's click listener,
 * icon and title before calling l() on every child. Clicks come back through onTabClick, which
 * turns the callback id into an OrderTabType on the current view model.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ralverex.popchillapp.data.models.order.tab.OrderTabType;

public final class OrderTabsBinding extends StateHolder implements ClickListener.ClickHandler {
    /**
     * Eight bound views in total. The include table below places four layout_order_main_item
     * copies at indexes 2 to 5 under the view at index 1.
     */
    public static final BindingUtils.d sIncludes = new BindingUtils.d(8);
    public static final SparseIntArray sViewsWithIds;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    /**
     * Starts with every bit set. The constructor's r() call replaces this with 64, so the first
     * k() does the full setup.
     */
    public long mDirtyFlags = -1;

    static {
        String[] strArr = {"layout_order_main_item", "layout_order_main_item", "layout_order_main_item", "layout_order_main_item"};
        sIncludes.a(1, new int[]{2, 3, 4, 5}, new int[]{R.layout.layout_order_main_item, R.layout.layout_order_main_item, R.layout.layout_order_main_item, R.layout.layout_order_main_item}, strArr);
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.slBottomLine, 6);
        sViewsWithIds.put(R.id.all_orders_view, 7);
    }

    @Override
    public final void z(rwa lifecycleOwner) {
        super.z(lifecycleOwner);
        pendingDeliveryItem.z(lifecycleOwner);
        canceledItem.z(lifecycleOwner);
        returnsRefundsItem.z(lifecycleOwner);
        allOrdersItem.z(lifecycleOwner);
    }

    public OrderTabsBinding(px4 dataBindingComponent, View view) {
        // BindingUtils.t supplies the inflated views as an array of eight, indexed as laid out by
        // sIncludes and sViewsWithIds.
        this(dataBindingComponent, view, BindingUtils.t(dataBindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private OrderTabsBinding(px4 dataBindingComponent, View view, Object[] objArr) {
        // Index 7 is all_orders_view, and indexes 2 to 5 are the four included items handed to the
        // superclass.
        super(dataBindingComponent, view, (View) objArr[7], (ImageTargetHolder) objArr[5], (ImageTargetHolder) objArr[3], (ImageTargetHolder) objArr[2], (ImageTargetHolder) objArr[4]);
        TextView textView = (TextView) objArr[6];
        // Each included item gets this binding in its j field; the null checks skip any item the
        // superclass left unset.
        if (allOrdersItem != null) {
            allOrdersItem.j = this;
        }
        if (canceledItem != null) {
            canceledItem.j = this;
        }
        if (pendingDeliveryItem != null) {
            pendingDeliveryItem.j = this;
        }
        if (returnsRefundsItem != null) {
            returnsRefundsItem.j = this;
        }
        ((LinearLayout) objArr[0]).setTag(null);
        ((LinearLayout) objArr[1]).setTag(null);
        A(view);
        // The ids 1 to 4 given to the listeners are the cases onTabClick handles: 1 pending
        // delivery, 2 canceled, 3 returns and refunds, 4 all orders.
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 4);
        this.mCallback1 = new ClickListener(this, 1);
        this.mCallback2 = new ClickListener(this, 2);
        // Runs last, after the listeners exist. It resets the flags to 64, and k() installs the
        // listeners only when that bit is set.
        r();
    }

    @Override
    public final void setOrderTabViewModel(ToolbarItemState toolbarItemState) {
        this.orderTabViewModel = toolbarItemState;
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        j(140);
        w();
    }

    @Override
    public final void onTabClick(int i) {
        // A null view model, or an id outside 1 to 4, makes the click do nothing. For example, id
        // 3 selects SalesReturnsRefunds.
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        ToolbarItemState toolbarItemState = this.orderTabViewModel;
                        if (toolbarItemState != null) {
                            toolbarItemState.selectTab(OrderTabType.SalesAllOrders);
                            return;
                        }
                        return;
                    }
                    return;
                }
                ToolbarItemState toolbarItemState2 = this.orderTabViewModel;
                if (toolbarItemState2 != null) {
                    toolbarItemState2.selectTab(OrderTabType.SalesReturnsRefunds);
                }
            } else {
                ToolbarItemState toolbarItemState3 = this.orderTabViewModel;
                if (toolbarItemState3 != null) {
                    toolbarItemState3.selectTab(OrderTabType.SalesCanceledOrders);
                }
            }
        } else {
            ToolbarItemState toolbarItemState4 = this.orderTabViewModel;
            if (toolbarItemState4 != null) {
                toolbarItemState4.selectTab(OrderTabType.SalesPendingDelivery);
            }
        }
    }

    @Override
    public final void r() {
        synchronized (this) {
            this.mDirtyFlags = 64;
        }
        pendingDeliveryItem.r();
        canceledItem.r();
        returnsRefundsItem.r();
        allOrdersItem.r();
        w();
    }

    @Override
    public final boolean p() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return pendingDeliveryItem.p() || canceledItem.p() || returnsRefundsItem.p() || allOrdersItem.p();
    }

    @Override
    public final void k() {
        long j;
        // Flags are read and cleared in one locked step, so a change that arrives during binding
        // sets a fresh bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Only bit 64, set by r(), wires listeners, icons and titles. Bits 1 to 32 alone go
        // straight to the child calls below.
        if ((j & 64) != 0) {
            // All orders gets callback 4, which onTabClick maps to SalesAllOrders; below, canceled
            // gets 2, pending delivery 1, and returns and refunds 3.
            this.allOrdersItem.e.setOnClickListener(this.mCallback4);
            ImageTargetHolder imageTargetHolder = this.allOrdersItem;
            ItemIconAdapter.setIcon(e, 2131231076, imageTargetHolder);
            ImageTargetHolder imageTargetHolder2 = this.allOrdersItem;
            ItemTitleAdapter.setTitle(e, 2132017859, imageTargetHolder2);
            this.allOrdersItem.getClass();
            this.canceledItem.e.setOnClickListener(this.mCallback2);
            ImageTargetHolder imageTargetHolder3 = this.canceledItem;
            ItemIconAdapter.setIcon(e, 2131231289, imageTargetHolder3);
            ImageTargetHolder imageTargetHolder4 = this.canceledItem;
            ItemTitleAdapter.setTitle(e, 2132017860, imageTargetHolder4);
            this.canceledItem.getClass();
            this.pendingDeliveryItem.e.setOnClickListener(this.mCallback1);
            ImageTargetHolder imageTargetHolder5 = this.pendingDeliveryItem;
            ItemIconAdapter.setIcon(e, 2131231290, imageTargetHolder5);
            ImageTargetHolder imageTargetHolder6 = this.pendingDeliveryItem;
            ItemTitleAdapter.setTitle(e, 2132017872, imageTargetHolder6);
            this.pendingDeliveryItem.getClass();
            this.returnsRefundsItem.e.setOnClickListener(this.mCallback3);
            ImageTargetHolder imageTargetHolder7 = this.returnsRefundsItem;
            ItemIconAdapter.setIcon(e, 2131231292, imageTargetHolder7);
            ImageTargetHolder imageTargetHolder8 = this.returnsRefundsItem;
            ItemTitleAdapter.setTitle(e, 2132017875, imageTargetHolder8);
            this.returnsRefundsItem.getClass();
        }
        // l() is called on every included item on each pass, whatever bits were set.
        this.pendingDeliveryItem.l();
        this.canceledItem.l();
        this.returnsRefundsItem.l();
        this.allOrdersItem.l();
    }

    @Override
    public final boolean u(int i, int i2, Object obj) {
        // A change from included item i (0 to 3) sets bit 1 << i, but only when i2 is 0, and then
        // returns true. For example, u(2, 0, x) sets bit 4 and returns true, while u(2, 1, x) or
        // u(5, 0, x) sets nothing and returns false.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i == 3) {
                        ImageTargetHolder holder = (ImageTargetHolder) obj;
                        if (i2 == 0) {
                            synchronized (this) {
                                this.mDirtyFlags |= 8;
                            }
                            return true;
                        }
                    }
                } else {
                    ImageTargetHolder holder = (ImageTargetHolder) obj;
                    if (i2 == 0) {
                        synchronized (this) {
                            this.mDirtyFlags |= 4;
                        }
                        return true;
                    }
                }
            } else {
                ImageTargetHolder holder = (ImageTargetHolder) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            ImageTargetHolder holder = (ImageTargetHolder) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }
}
