/*
 * Function1 that runs one of four callbacks chosen by kind, reading its two captured objects and
 * the call argument as the types that callback expects: opening an order's payment link, supplying
 * a list to a lazy list scope, capturing window insets while a flag is off, and recording an
 * observed value. A kind paired with captures of other types fails with ClassCastException. Each
 * branch returns Unit.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContentLambda9 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public ContentLambda9(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = kind;
        Object obj2 = second;
        Object obj3 = first;
        switch (i) {
            case 0:
                OrderDetailsFragment orderDetailsFragment = (OrderDetailsFragment) obj3;
                OrderDetailsViewModel orderDetailsViewModel = (OrderDetailsViewModel) obj2;
                String link = (String) obj;
                // With a null link nothing is opened and the view model is not told the link was
                // handled.
                if (link != null) {
                    String string = orderDetailsFragment.getString(2132018676);
                    String string2 = orderDetailsFragment.getString(2132018399, link);
                    string2.getClass();
                    BrowserLauncher.open(orderDetailsFragment, string, string2);
                    orderDetailsViewModel.onPaymentLinkHandled();
                }
                return Unit.INSTANCE;
            case 1:
                MutableState mutableState3 = (MutableState) obj3;
                Function1 function1 = (Function1) obj2;
                LazyListScope lazyListScope = (LazyListScope) obj;
                lazyListScope.getClass();
                // The size, the item lookup and the row builder all come from this single read of
                // the state, so they describe the same list even if the state changes later.
                List list = (List) mutableState3.getValue();
                int size = list.size();
                IndexedItemLookup itemLookup = new IndexedItemLookup(list);
                PendingPayoutItem pendingPayoutItem = new PendingPayoutItem(list, function1);
                // The pending payout row builder receives both the list and the captured
                // Function1, so each row can call back with its own item.
                lazyListScope.d(size, null, itemLookup, new ComposableLambdaHolder(802480018, true, pendingPayoutItem));
                return Unit.INSTANCE;
            case 2:
                MutableState mutableState32 = (MutableState) obj3;
                MutableState mutableState33 = (MutableState) obj2;
                WindowInsets1 insets = (WindowInsets1) obj;
                insets.getClass();
                // Once the first state holds true, later insets are ignored and the second state
                // keeps the last value stored while the flag was false.
                boolean booleanValue = ((Boolean) mutableState32.getValue()).booleanValue();
                if (!booleanValue) {
                    mutableState33.setValue(insets.d());
                }
                return Unit.INSTANCE;
            default:
                ValueRecorder recorder = (ValueRecorder) obj3;
                ObservedValueSet observedSet = (ObservedValueSet) obj2;
                recorder.record(obj);
                // The value is always recorded; the set only receives it when one was captured.
                if (observedSet != null) {
                    observedSet.add(obj);
                }
                return Unit.INSTANCE;
        }
    }
}
