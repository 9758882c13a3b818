/*
 * Turns a date picked in a DatePickerDialog into a year-month-day string and checks it with an
 * optional validator. The string goes to onValid when it passes and to onInvalid when it fails.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import java.util.Arrays;

import kotlin.jvm.functions.Function1;

public final class DatePickerCallback implements DatePickerDialog.OnDateSetListener {
    public final Function1 validator;
    public final Function1 onValid;
    public final Function1 onInvalid;

    public DatePickerCallback(Function1 validator, Function1 onValid, Function1 onInvalid) {
        this.validator = validator;
        this.onValid = onValid;
        this.onInvalid = onInvalid;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        // The picker's month is zero-based, hence the +1. Month and day are zero-padded to two
        // digits, so year y, month 0, day 5 gives "y-01-05".
        String strMsg = i + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i2 + 1)}, 1)) + "-" + String.format("%02d", Arrays.copyOf(new Object[]{Integer.valueOf(i3)}, 1));
        Function1 validator = this.validator;
        // A null validator counts as passing, so the date goes straight to onValid.
        if (!(validator != null ? ((Boolean) validator.invoke(strMsg)).booleanValue() : true)) {
            Function1 onInvalid = this.onInvalid;
            if (onInvalid != null) {
                onInvalid.invoke(strMsg);
                return;
            }
            // When the date fails and onInvalid is null, the date is dropped without any callback.
            return;
        }
        this.onValid.invoke(strMsg);
    }
}
