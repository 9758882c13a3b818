/*
 * One Function1 class whose kind picks the receiver and the work. Kind 0 fills the shipping-step
 * list once export data arrives, kind 1 ends a chat view's loading state on an error, and kind 2
 * places layout items. Any other kind shows a text as a snackbar on a fragment's view. Each branch
 * casts the receiver and the argument to its own types, so a mismatched pair throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.order.details.Export;
import com.ralverex.popchillapp.ui.feeds.Tab2Fragment;
import com.ralverex.popchillapp.ui.order.views.OrderShippingInfoFragment;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class OrderShippingFunction implements Function1 {
    public final int kind;
    public final Object receiver;

    public OrderShippingFunction(Object obj, int i) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                OrderShippingInfoFragment orderShippingInfoFragment = (OrderShippingInfoFragment) this.receiver;
                LazyValue lazyValue = orderShippingInfoFragment.shippingAdapter;
                // A null export leaves the adapter and the list untouched.
                if (((Export) obj) != null) {
                    // Four step labels, read from string resources in this order, become the
                    // adapter's items.
                    ArrayList<String> arrayList = new ArrayList<>();
                    String string = orderShippingInfoFragment.getString(2132018556);
                    string.getClass();
                    arrayList.add(string);
                    String string2 = orderShippingInfoFragment.getString(2132018557);
                    string2.getClass();
                    arrayList.add(string2);
                    String string3 = orderShippingInfoFragment.getString(2132018558);
                    string3.getClass();
                    arrayList.add(string3);
                    String string4 = orderShippingInfoFragment.getString(2132018559);
                    string4.getClass();
                    arrayList.add(string4);
                    ((ShippingStepAdapter) lazyValue.getValue()).setItems(arrayList);
                    BaseViewHolder2 binding = orderShippingInfoFragment.binding;
                    // Throws if the binding is null, so this must run while the screen's binding
                    // exists.
                    binding.getClass();
                    ((ShippingInfoBinding) binding).content.stepList.setAdapter((ShippingStepAdapter) lazyValue.getValue());
                }
                return Unit.INSTANCE;
            case 1:
                ChatController chatController = (ChatController) this.receiver;
                // Only a non-null error ends the loading state; null changes nothing.
                if (((Throwable) obj) != null) {
                    chatController.view.setLoading(false);
                }
                return Unit.INSTANCE;
            case 2:
                ArrayList arrayList2 = (ArrayList) this.receiver;
                LayoutItem.Scope scope = (LayoutItem.Scope) obj;
                int size = arrayList2.size();
                for (int i = 0; i < size; i++) {
                    // Every item goes to offset 0,0, so all of them stack at the scope's origin.
                    LayoutItem.Scope.place(scope, (LayoutItem) arrayList2.get(i), 0, 0);
                }
                return Unit.INSTANCE;
            default:
                Fragment fragment = (Tab2Fragment) this.receiver;
                String str = (String) obj;
                str.getClass();
                // requireView throws IllegalStateException when the fragment has no view, so in
                // that case the message fails with an exception rather than being dropped.
                View requireView = fragment.requireView();
                requireView.getClass();
                SnackbarHelper.show(requireView, str, 12);
                return Unit.INSTANCE;
        }
    }
}
