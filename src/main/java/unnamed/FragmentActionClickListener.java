package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

/**
 * A click on the order details; its callers give kind 2, the help mark of the revenue row in the
 * order's amounts, which a dialog explains.
 */
public final class FragmentActionClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;
    public final int kind;

    public FragmentActionClickListener(OrderDetailsFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        showInfo(fragment, R.string.order_revenue_info);
    }

    /** Explains a row of the order's amounts in a dialog with one button that closes it. */
    static void showInfo(OrderDetailsFragment fragment, int message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
        builder.setMessage(fragment.getString(message));
        builder.setPositiveButton(fragment.getString(R.string.register_confirm), new DismissClickListener());
        builder.show();
    }
}
