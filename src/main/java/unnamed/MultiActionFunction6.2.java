package unnamed;

import com.ralverex.popchillapp.data.models.product.Size;
import com.ralverex.popchillapp.ui.listing.views.SelectSizeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 class serving three callbacks. variant picks the branch and fixes the runtime type
 * that target must have, or the cast throws. (Variant 2, the share list's share button, is in
 * MultiActionFunction6.kt.)
 */
public final class MultiActionFunction6 implements Function1 {
    public final int variant;
    public final Object target;

    public MultiActionFunction6(Object obj, int i) {
        this.variant = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SelectSizeFragment selectSizeFragment = (SelectSizeFragment) this.target;
                Size size = (Size) obj;
                // A null size throws here, before anything reaches the view model.
                size.getClass();
                ListProductViewModel listProductViewModel = (ListProductViewModel) selectSizeFragment.sharedViewModel.getValue();
                listProductViewModel.selectedSize.k(size);
                // The chosen size goes into the shared view model first, and then the picker
                // closes.
                selectSizeFragment.dismiss();
                return Unit.INSTANCE;
            case 1:
                TrackedObjectSet objectSet = (TrackedObjectSet) this.target;
                // Only BitFlagHolder items get flag 4, but every object is added to the set either
                // way.
                if (obj instanceof BitFlagHolder) {
                    ((BitFlagHolder) obj).addFlag(4);
                }
                objectSet.add(obj);
                return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
