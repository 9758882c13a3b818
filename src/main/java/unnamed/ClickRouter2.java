/*
 * Click listener that uses a stored kind to choose what to do with the fragment it holds.
 */
package unnamed;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

/** Kind 1 opens the rating of the order the OrderDetailsFragment shows. (Kind 0, the document form's date picker, stands in ClickRouter2.2.java.) */
public final class ClickRouter2 implements View.OnClickListener {
    public final int kind;
    public final BaseBindingFragment target;

    public ClickRouter2(BaseBindingFragment target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BaseBindingFragment baseBindingFragment = this.target;
        // Kind 0 fails at once. Every other kind, not just 1, takes the default branch, so the
        // target must be an OrderDetailsFragment or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                throw new IllegalStateException("kind 0 stands in ClickRouter2.2.java");
            default:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) baseBindingFragment;
                // The order number is read from the fragment's navigation arguments at click time
                // and carried in the action sent to that fragment's NavController.
                long orderNo = orderDetailsFragment.getNavArgs().getOrderNo();
                NavigationHelper.INSTANCE.navigate(FragmentKt.findNavController(orderDetailsFragment), new OrderNavAction(orderNo));
                return;
        }
    }
}
