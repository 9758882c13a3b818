/*
 * Zero-argument action whose behaviour and result depend on kind. Kind 0 returns a new
 * StateHolderFactory around a deferred action for the history fragment, kind 1 runs the product
 * actions, kind 2 returns StateReaders.read on the state source, and any other kind calls f() on
 * the search fragment's nav controller.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;

import com.ralverex.popchillapp.ui.order.views.ProcessHistoryFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductsComposeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentSupplier implements Function0 {
    public final int kind;
    public final Object target;

    public FragmentSupplier(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kinds 0 and 2 return real values; kind 1 and the default return Unit.
        switch (kind) {
            case 0:
                ProcessHistoryFragment processHistoryFragment = (ProcessHistoryFragment) target;
                // A new factory and holder are built on each call, not cached.
                return new StateHolderFactory(new ItemStates.ItemStateHolder(new DeferredAction(processHistoryFragment, 1)));
            case 1:
                ((ProductViewActions) target).execute();
                return Unit.INSTANCE;
            case 2:
                return StateReaders.read((StateSource) target);
            default:
                FragmentKt.findNavController((SearchProductsComposeFragment) target).f();
                return Unit.INSTANCE;
        }
    }
}
