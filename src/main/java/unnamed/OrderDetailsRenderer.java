/*
 * Function1 that rebuilds the order-summary rows of OrderDetailsFragment from a list of
 * OrderDetail items. For kind 0 it empties the binding's bottom container, then inflates one row
 * for each detail that has a value and fills in its title and signed amount. It then styles or
 * wires the row by the detail's key before adding it. Three keys get a help icon with a click
 * listener, "earned" gets bold tomato text, and "amount" copies its value into the view model's
 * pendingCount. Any other kind throws IllegalStateException.
 */
package unnamed;

import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.checkout.OrderDetail;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;
import com.ypx.imagepicker.utils.PViewSizeUtils;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderDetailsRenderer implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public OrderDetailsRenderer(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        View row;
        // kind 0 renders order detail rows. (Any other kind, which handles the photo upload flag,
        // stands in OrderDetailsRenderer.2.java.)
        switch (this.kind) {
            case 0:
                List list = (List) obj;
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) this.first;
                // A null list leaves the earlier rows in place, while an empty list clears them
                // and adds none.
                if (list != null) {
                    OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) this.second;
                    AppLogger.getLogger().log("list: " + list);
                    ((ActionScreenBase) orderDetailsFragment.getBinding()).section7.bottomContainer.removeAllViews();
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        OrderDetail orderDetail = (OrderDetail) it.next();
                        // Details without a value get no row, so the container can hold fewer rows
                        // than the list has items.
                        if (orderDetail.getValue() != null) {
                            LayoutInflater inflater = LayoutInflater.from(orderDetailsFragment.requireContext());
                            // With a null parent, the layout_* attributes on the row's root are
                            // not applied. The container's addView supplies default layout params
                            // instead.
                            row = inflater.inflate(R.layout.order_detail_row_item, null);
                            TextView titleView = (TextView) row.findViewById(R.id.order_amount_title);
                            titleView.setText(orderDetail.getTitle());
                            TextView valueView = (TextView) row.findViewById(R.id.order_amount_value);
                            valueView.getClass();
                            TextViews.setSignedAmount(valueView, orderDetail.getValue(), false, "");
                            // A Java String switch throws NullPointerException on a null key, and
                            // keys not listed keep the default row styling.
                            switch (orderDetail.getKey()) {
                                // The three help rows share the same icon and 6-unit padding but
                                // get different click listeners.
                                case "product_amount_with_extra_fee_neweb_long_installment":
                                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    titleView.setCompoundDrawablePadding(PViewSizeUtils.dp(titleView.getContext(), 6.0f));
                                    titleView.setOnClickListener(new InstallmentFeeClickListener(orderDetailsFragment, titleView));
                                    break;
                                case "transaction_fee":
                                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    titleView.setCompoundDrawablePadding(PViewSizeUtils.dp(titleView.getContext(), 6.0f));
                                    titleView.setOnClickListener(new TransactionFeeClickListener(orderDetailsFragment, titleView));
                                    break;
                                case "earned":
                                    // The earned row is bold and tomato-coloured in both title and
                                    // value.
                                    titleView.setTypeface(null, Typeface.BOLD);
                                    titleView.setTextColor(orderDetailsFragment.requireContext().getColor(R.color.tomato_T));
                                    valueView.setTypeface(null, Typeface.BOLD);
                                    valueView.setTextColor(orderDetailsFragment.requireContext().getColor(R.color.tomato_T));
                                    break;
                                // getValue() is known to be non-null here because of the check
                                // above, and pendingCount receives it unchanged. If several
                                // "amount" details arrive, the last one wins.
                                case "amount":
                                    Integer value = orderDetail.getValue();
                                    value.getClass();
                                    orderDetailsViewModel.pendingCount.setValue(value);
                                    break;
                                case "revenue":
                                    titleView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_help_16, 0);
                                    titleView.setCompoundDrawablePadding(PViewSizeUtils.dp(titleView.getContext(), 6.0f));
                                    // The revenue row uses the general FragmentActionClickListener
                                    // with kind 2 rather than its own listener class.
                                    titleView.setOnClickListener(new FragmentActionClickListener(orderDetailsFragment, 2));
                                    break;
                            }
                            ((ActionScreenBase) orderDetailsFragment.getBinding()).section7.bottomContainer.addView(row);
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                // A wrong kind is not caught at construction; it fails only on the first invoke.
                throw new IllegalStateException("kind " + this.kind + " stands in OrderDetailsRenderer.2.java");
        }
    }
}
