/*
 * Each time it is invoked with a composer, composes one ClosetPromoteItem from the captured
 * promote and its two callbacks.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.home.ClosetPromote;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ClosetPromoteLambda implements Function2 {
    public final ClosetPromote promote;
    public final Function1 onSelectCallbackWrapper;
    public final Function1 onDismissButtonClick;

    public ClosetPromoteLambda(ClosetPromote closetPromote, Function1 function1, Function1 function12, int i) {
        this.promote = closetPromote;
        this.onSelectCallbackWrapper = function1;
        this.onDismissButtonClick = function12;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        rx3 composer = (rx3) obj;
        ((Integer) obj2).intValue();
        // The incoming change flags are read but dropped; the item always receives the flags
        // derived from 1.
        int changed = BitFlagsKt.toChangedFlags(1);
        HomeSectionsKt.ClosetPromoteItem(this.promote, this.onSelectCallbackWrapper, this.onDismissButtonClick, composer, changed);
        return Unit.INSTANCE;
    }
}
