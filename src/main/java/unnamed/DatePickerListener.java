package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import kotlin.jvm.functions.Function1;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    public final Function1 callback;
    // Whether the date picked is a birthday; the date is given in the same form either way.
    public final boolean isBirthday;
    
    public DatePickerListener(final Function1 callback) {
        this(false, callback);
    }

    public DatePickerListener(final boolean isBirthday, final Function1 callback) {
        this.isBirthday = isBirthday;
        this.callback = callback;
    }
    
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        final Function1 paymentFragmentCallbacks = this.callback;
        final StringBuilder sb = new StringBuilder();
        // Year in the Republic of China (Minguo) calendar
        sb.append(year - 1911);
        sb.append("/");
        sb.append(month + 1);
        sb.append("/");
        sb.append(dayOfMonth);
        paymentFragmentCallbacks.invoke(sb.toString());
    }
}
