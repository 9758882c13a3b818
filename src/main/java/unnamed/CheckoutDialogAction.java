/*
 * Runs one of two deferred actions chosen by kind. Kind 0 shows an alert dialog over a
 * CheckoutFragment. Any other kind looks up the layout node of a TextFieldSemanticsApplier and
 * notifies its owner that the node changed.
 */
package unnamed;

import androidx.appcompat.app.AlertController;
import androidx.compose.ui.node.LayoutNode;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.checkout.views.CheckoutFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CheckoutDialogAction implements Function0 {
    public final int kind;
    public final Object target;

    public CheckoutDialogAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0: {
                Fragment fragment = (CheckoutFragment) obj;
                // requireContext throws when the fragment is not attached, so this action must run
                // while it is attached.
                AlertDialogBuilder builder = new AlertDialogBuilder(fragment.requireContext(), 0);
                String message = fragment.getString(2132017190);
                AlertController.b params = builder.params;
                params.f = message;
                // The positive action gets a CheckoutDialogClickListener bound to the same
                // fragment, so the button's reaction runs against that fragment.
                builder.setPositiveAction(fragment.getString(2132017248), new CheckoutDialogClickListener(fragment, 0));
                params.k = false;
                builder.show();
                return Unit.INSTANCE;
            }
            default: {
                LayoutNode node = NodeAccessor.requireLayoutNode((TextFieldSemanticsApplier) obj);
                // The owner is notified only while the node's u flag is false.
                if (!node.u) {
                    LayoutNodeUtils.requireOwner(node).onNodeChanged(node);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
