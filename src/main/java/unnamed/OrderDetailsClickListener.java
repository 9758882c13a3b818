package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderDetailsClickListener implements View.OnClickListener {
    public final OrderDetailsFragment fragment;

    public final TextView priceView;

    public OrderDetailsClickListener(OrderDetailsFragment fragment, TextView priceView) {
        this.fragment = fragment;
        this.priceView = priceView;
    }

    @Override
    public final void onClick(View view) {
        String message = fragment.getString(R.string.order_final_amount_info);
        // getClass() throws NullPointerException on a null string before any dialog is created.
        message.getClass();
        String buttonText = priceView.getResources().getString(R.string.register_confirm);
        buttonText.getClass();
        DismissClickListener dismissListener = new DismissClickListener();
        AlertDialog.Builder builder = new AlertDialog.Builder(fragment.requireContext(), 0);
        builder.setMessage(message);
        builder.setPositiveButton(buttonText, dismissListener);
        builder.setCancelable(false);
        builder.show();
    }
}
