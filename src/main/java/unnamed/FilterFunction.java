/*
 * One Function1 class whose behaviour is chosen by kind. Kind 0 tests a date string against the
 * coupon's start date, and kind 1 defers to AbstractSpacedGrid.buildItem. Any other kind returns
 * true when the bundle lacks the given key.
 */
package unnamed;

import android.os.Bundle;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.functions.Function1;

public final class FilterFunction implements Function1 {
    public final int kind;
    public final Object source;

    public FilterFunction(Object obj, int i) {
        this.kind = i;
        this.source = obj;

    }

    @Override
    public final Object invoke(Object object) {
        int i = this.kind;
        Object obj = this.source;
        switch (i) {
            case 0:
                CouponUiState couponUiState = (CouponUiState) obj;
                String dateStr = (String) object;
                // An empty start date sets no lower bound, so every date passes.
                if (couponUiState.startDate.length() == 0) {
                    return Boolean.TRUE;
                }
                try {
                    // Both strings are parsed as yyyy-MM-dd; a date equal to the start passes,
                    // since equals is checked alongside before.
                    Date startDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(couponUiState.startDate);
                    Date endDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).parse(dateStr);
                    if (startDate == null || endDate == null) {
                        return Boolean.FALSE;
                    }
                    return Boolean.valueOf(startDate.before(endDate) || startDate.equals(endDate));
                } catch (Exception unused) {
                    return Boolean.TRUE;
                }
            case 1:
                return AbstractSpacedGrid.buildItem((RowColumnMeasurePolicy2) obj, (Integer) object);
            default:
                Bundle bundle = (Bundle) obj;
                String key = (String) object;
                // Example: a key already in the bundle gives false.
                return Boolean.valueOf(!bundle.containsKey(key));
        }
    }
}
