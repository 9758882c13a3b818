package unnamed;

import androidx.navigation.NavController;
import kotlin.Unit;

public final class EventEmitter implements TriFunction {
    public final NavController filterState;

    public EventEmitter(NavController filterState) {
        this.filterState = filterState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Expects a Number, Boolean and Boolean in that order; the other fields are always -1 and
        // null.
        NavigationHelper.INSTANCE.navigate(this.filterState, new ActionToCheckoutArgs(-1, ((Number) obj).longValue(), null, ((Boolean) obj2).booleanValue(), ((Boolean) obj3).booleanValue()));
        return Unit.INSTANCE;
    }
}
