package unnamed;

import android.view.View;
import android.widget.TextView;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

/** The help mark of the installment fee row in the order's amounts: a dialog tells what it is. */
public final class InstallmentFeeClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;
    public final TextView titleView;

    public InstallmentFeeClickListener(OrderDetailsFragment fragment, TextView titleView) {
        this.fragment = fragment;
        this.titleView = titleView;
    }

    @Override
    public final void onClick(View view) {
        FragmentActionClickListener.showInfo(fragment, R.string.order_installment_fee_info);
    }
}
