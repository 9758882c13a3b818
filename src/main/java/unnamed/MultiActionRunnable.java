/*
 * No-argument action whose behaviour is picked by kind, with each kind casting the single target
 * to a different type. The kinds refresh a bargains view model, count a list, navigate up, open a
 * tier page, hash a descriptor tree, or send a back-click event. A target of the wrong type for
 * its kind fails with ClassCastException.
 */
package unnamed;

import androidx.navigation.fragment.NavHostFragment;

import com.ralverex.popchillapp.ui.bargain.view.BuyerBargainsFragment;
import com.ralverex.popchillapp.ui.main.my.MyPointsRedeemFragment;
import com.ralverex.popchillapp.ui.main.my.MyTierFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MultiActionRunnable implements Function0 {
    public final int kind;
    public final Object target;

    public MultiActionRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((BuyerBargainsFragment) target).viewModel().refresh();
                return unit;
            case 1:
                List list = (List) target;
                // Never returns 0: an empty list counts as 1, while three items give 3.
                return Integer.valueOf(list.isEmpty() ? 1 : list.size());
            case 2:
                NavHostFragment.findNavController((MyPointsRedeemFragment) target).navigateUp();
                return unit;
            case 3:
                FragmentExtensions.openUrl((MyTierFragment) target, "https://short-link.example/tier");
                return unit;
            case 4:
                GeneratedDescriptor descriptor = (GeneratedDescriptor) target;
                // The parameter descriptors are taken from the descriptor's parameterDescriptors
                // holder and passed to the hash as an array.
                return LayoutHashing.computeTreeHash(descriptor, (TypeDescriptor[]) descriptor.parameterDescriptors.getValue());
            default:
                ((Function1) target).invoke(ScreenEvent.BackClick.instance);
                return unit;
        }
    }
}
