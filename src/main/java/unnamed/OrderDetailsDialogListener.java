/*
 * On click, shows a non-cancelable alert whose message is the order_payment_amount_info text and
 * whose single button carries the register_confirm label.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

public final class OrderDetailsDialogListener implements View.OnClickListener {
   public final OrderDetailsFragment fragment;
   public final TextView messageView;

   public OrderDetailsDialogListener(OrderDetailsFragment fragment, TextView messageView) {
      this.fragment = fragment;
      this.messageView = messageView;
   }

   @Override
   public final void onClick(View view) {
      Fragment fragment = this.fragment;
      Context context = fragment.requireContext();
      // These getClass() calls only throw NullPointerException on a null value; requireContext
      // already throws IllegalStateException when the fragment has no context.
      context.getClass();
      String title = fragment.getString(R.string.order_payment_amount_info);
      title.getClass();
      // The label resolves through messageView's resources rather than the fragment's.
      String buttonText = this.messageView.getResources().getString(R.string.register_confirm);
      buttonText.getClass();
      // The single button only closes the dialog.
      DismissClickListener listener = new DismissClickListener();
      AlertDialog.Builder builder = new AlertDialog.Builder(context, 0);
      builder.setMessage(title);
      builder.setPositiveButton(buttonText, listener);
      // With this set, back presses and outside touches do not close the dialog.
      builder.setCancelable(false);
      builder.show();
   }
}
