/*
 * Acts for one of two fragments, chosen by variant: 0 builds a ReasonAdapter for a
 * ProductReportFragment, wiring a ReasonSelector through a ReasonCallback; any other value
 * navigates a SalesProgressFragment up one level and returns Unit.
 */
package unnamed;

import androidx.navigation.fragment.FragmentKt;
import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.ui.main.my.SalesProgressFragment;
import com.ralverex.popchillapp.ui.product.views.ProductReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FragmentFactoryLambda implements Function0 {
    public final int variant;
    public final Fragment fragment;

    public FragmentFactoryLambda(Fragment fragment, int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch(this.variant){
            case 0:
                return new ReasonAdapter(new ReasonCallbacks.ReasonCallback(new ReasonSelector((ProductReportFragment)this.fragment, 1)));
            default:
                // The stored fragment must match the variant's type, or the cast throws.
                FragmentKt.findNavController((SalesProgressFragment)this.fragment).navigateUp();
                return Unit.INSTANCE;
        }
    }
}
