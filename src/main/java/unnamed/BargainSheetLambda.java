/*
 * Composable content callback that renders the bargain sheet from the bargain, the offer flag and
 * the dismiss action captured at construction.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.bargain.ProductBargain;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BargainSheetLambda implements Function2 {
    public final ProductBargain bargain;
    public final boolean isNewBeOfferEnabled;
    public final Function0 onDismiss;

    public BargainSheetLambda(ProductBargain productBargain, boolean z, Function0 function0, int i) {
        this.bargain = productBargain;
        this.isNewBeOfferEnabled = z;
        this.onDismiss = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UiComposer composer = (UiComposer) obj;
        ((Integer) obj2).intValue();
        // The incoming changed value is read but discarded; BargainContent always receives
        // BitFlagsKt.flags(1), independent of what the caller passed.
        int changedFlags = BitFlagsKt.flags(1);
        BargainComposables.BargainContent(this.bargain, this.isNewBeOfferEnabled, this.onDismiss, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
