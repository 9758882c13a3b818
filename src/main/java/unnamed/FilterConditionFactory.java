/*
 * Zero-argument callback whose action depends on type. Type 0 builds a condition adapter whose
 * click and edit handlers are bound to the filter fragment. Any other type clears a mutable state
 * to null and returns Unit.
 */
package unnamed;

import com.ralverex.popchillapp.ui.search.products.filter.FilterConditionFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FilterConditionFactory implements Function0 {
    public final int type;
    public final Object field;

    public FilterConditionFactory(Object obj, int type) {
        this.type = type;
        this.field = obj;
    }

    @Override
    public final Object invoke() {
        int switchKey = type;
        Object result;
        switch (switchKey) {
            case 0:
                FilterConditionFragment filterFragment = (FilterConditionFragment) field;
                // The select listener is created with mode 0, and the edit listener gets the same
                // fragment.
                result = new ConditionAdapter(new ConditionAdapter.ConditionClickHandlers(new ConditionSelectListener(filterFragment, 0),
                        new ConditionEditListener(filterFragment)));
                break;
            // Any non-zero type expects field to be a MutableState3.
            default:
                ((MutableState3) field).setValue(null);
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
