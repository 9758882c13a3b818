/*
 * Two-argument callback that keeps, for either branch, the two objects it acts on in values and
 * actions, and casts them to the types the branch expects. Passing objects of other types throws
 * ClassCastException.
 */
package unnamed;

import androidx.compose.runtime.MutableLongState;
import androidx.navigation.NavController;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.product.Condition;
import com.ralverex.popchillapp.ui.product.ProductFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Type 0 takes two Longs and writes them to two properties in order. Any other type takes a
 * Boolean and a Condition array and navigates to the conditions sheet.
 */
public final class MultiActionCallback implements Function2 {
    public final int type;
    public final Object values;
    public final Object actions;

    public MultiActionCallback(int _type, Object value, Object action) {
        type = _type;
        values = value;
        actions = action;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        // type is fixed at construction, so each instance always takes the same branch.
        int callback = type;
        Object localActions = actions;
        Object localValues = this.values;
        Object result;
        switch (callback) {
            case 0:
                MutableLongState upper = (MutableLongState) localValues;
                MutableLongState lower = (MutableLongState) localActions;
                // Unboxing throws NullPointerException if either argument is null, and that
                // happens before either property is written.
                long upperValue = (long) (Long) first;
                long lowerValue = (long) (Long) second;
                // Writes upper before lower, so a reader between the two calls sees the new upper
                // value with the old lower value.
                upper.setLongValue(upperValue);
                lower.setLongValue(lowerValue);
                result = Unit.INSTANCE;
                break;
            default:
                NavController navController = (NavController) localValues;
                ProductFragment filterFragment = (ProductFragment) localActions;
                // A null Boolean throws here on unboxing, before the conditions check.
                boolean isEdit = (Boolean) first;
                Condition[] conditions = (Condition[]) second;
                // A null conditions array throws before the title lookup or the navigation.
                conditions.getClass();
                // The sheet title comes from a string resource on the fragment, so the fragment
                // must be attached to a context.
                String title = filterFragment.getString(R.string.list_product_condition);
                title.getClass();
                NavigationHelper.INSTANCE.navigate(navController, new ConditionSheetEvent(title, isEdit, conditions));
                result = Unit.INSTANCE;
                break;
        }

        return result;
    }
}
