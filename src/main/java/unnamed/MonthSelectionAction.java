/*
 * Binds a MonthData to a selection callback, so each call of this no-argument action sends that
 * same month to the callback.
 */
package unnamed;

import com.ralverex.popchillapp.data.models.user.MonthData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MonthSelectionAction implements Function0 {
    public final Function1 onMonthSelected;
    public final MonthData monthData;

    public MonthSelectionAction(Function1 onMonthSelected, MonthData monthData) {
        this.onMonthSelected = onMonthSelected;
        this.monthData = monthData;
    }

    @Override
    public final Object invoke() {
        this.onMonthSelected.invoke(this.monthData);
        return Unit.INSTANCE;
    }
}
