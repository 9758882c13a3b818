/*
 * A two-argument callback chosen by kind. Kind 0 draws a divider coloured from a resource. Kind 1
 * renders the notification empty state. Kind 2 accepts a long and an int and does nothing. Any
 * other kind reads a search filter from a result bundle and posts it on the default event bus as a
 * child search action.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.os.Bundle;

import com.ralverex.popchillapp.data.models.search.product.Filter;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SearchNavigationLambda implements Function2 {

    public final int kind;

    // Always selects variant 1, whatever the argument
    public SearchNavigationLambda(int ignored) {
        this.kind = 1;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) first;
                int iIntValue = ((Integer) second).intValue();
                if (composer.shouldExecute(iIntValue & 1, (iIntValue & 3) != 2)) {
                    DividerKt.Divider(0.0f, 0, 3, ColorResources.colorResource(2131100567, composer), composer, null);
                } else {
                    composer.skipCurrentGroup();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) first;
                ((Integer) second).intValue();
                NotificationComposables.renderEmptyState(BitFlagsKt.changedFlags(1), composer2);
                return Unit.INSTANCE;
            case 2:
                ((Long) first).longValue();
                ((Integer) second).intValue();
                return Unit.INSTANCE;
            default:
                String str = (String) first;
                Bundle bundle = (Bundle) second;
                str.getClass();
                // Both getClass calls throw on null, so a null key or bundle fails before anything
                // is posted.
                bundle.getClass();
                // The filter is null if the bundle lacks the key. Either way it is logged and
                // forwarded unchanged.
                Filter parcelable = (Filter) bundle.getParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION");
                AppLogger3.INSTANCE.log("filter: " + parcelable);
                EventBus messageBus = EventBus.getDefault();
                MessageEvent2 messageEvent = new MessageEvent2(MessageEventType.ChildSearchAction);
                Bundle extras = messageEvent.extras;
                extras.putInt("CHILD_ACTION", 3);
                extras.putParcelable("KEY_SEARCH_PRODUCTS_FILTER_OPTION", parcelable);
                messageBus.post(messageEvent);
                return Unit.INSTANCE;
        }
    }

    /**
     * This constructor stores the kind as given. The extra byte only distinguishes it from the
     * other constructor.
     */
    public SearchNavigationLambda(int kind, byte unused) {
        this.kind = kind;
    }
}
