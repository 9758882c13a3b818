package unnamed;

import com.ralverex.popchillapp.data.models.product.UserProductDisplay;

import androidx.paging.compose.LazyPagingItems;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ValueMapper implements Function1 {
    public final Object $onEvent;
    public final int $r8$classId;

    public ValueMapper(Object obj, int i) {
        this.$r8$classId = i;
        this.$onEvent = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Class id 0 forwards a toggle event; any other id builds a row key.
        int i = this.$r8$classId;
        Object obj2 = this.$onEvent;
        switch (i) {
            case 0:
                Function1 function1 = (Function1) obj2;
                boolean booleanValue = ((Boolean) obj).booleanValue();
                function1.invoke(new FormEvent2.ToggleSetAsDefault(booleanValue));
                return Unit.INSTANCE;
            default:
                LazyPagingItems pagingDataHolder = (LazyPagingItems) obj2;
                int intValue = ((Integer) obj).intValue();
                // Rows hold two items and the key uses the first. Example: row 3 peeks item 6; an
                // unloaded item gives an index-only key.
                UserProductDisplay userProductDisplay = (UserProductDisplay) pagingDataHolder.peek(intValue * 2);
                return userProductDisplay != null ? "row_" + intValue + "_" + userProductDisplay.getNo() : "row_" + intValue;
        }
    }
}
