/*
 * Zero-argument callback with two behaviors chosen by kind. Kind 0 passes the all-orders tab that
 * matches the current role to a BuyerActions target. Any other kind updates the notification view
 * model's tab state and then refreshes the paged list.
 */
package unnamed;

import androidx.paging.compose.LazyPagingItems;
import androidx.compose.runtime.MutableState;

import com.ralverex.popchillapp.data.models.order.tab.OrderTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OrderTabAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object argument;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            // A BUYER role picks PurchaseAllOrders; any other role value, null included, picks
            // SalesAllOrders.
            case 0:
                ((BuyerActions) this.target).invoke((UserRole) ((MutableState) this.argument).getValue() == UserRole.BUYER ? OrderTabType.PurchaseAllOrders : OrderTabType.SalesAllOrders);
                return Unit.INSTANCE;
            default:
                LazyPagingItems pagingDataHolder = (LazyPagingItems) this.argument;
                StateFlow2 stateFlow2 = ((NotificationComposeViewModel) this.target).tabState;
                Object value;
                // Compare-and-set retry loop that rereads and recopies until no other writer has
                // changed the state in between, so a concurrent update is not overwritten.
                do {
                    value = stateFlow2.getValue();
                } while (!stateFlow2.compareAndSet(value, NotificationUiState.copy$default((NotificationUiState) value, 0, true, false, 5)));
                // The refresh runs only after the state update has succeeded.
                pagingDataHolder.refresh();
                return Unit.INSTANCE;
        }
    }

    public OrderTabAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }
}
