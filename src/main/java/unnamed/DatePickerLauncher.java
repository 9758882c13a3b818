/*
 * Opens a date picker dialog that starts on the date in dateText, or on today when that text is
 * empty or cannot be parsed. Dates before the moment of the call cannot be chosen. The three
 * callbacks are wrapped into one DatePickerCallback that the dialog reports to.
 */
package unnamed;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class DatePickerLauncher implements Function0 {

    public final String dateText;
    public final Context context;
    public final Function1 onDateChanged;
    public final Function1 onConfirm;
    public final Function1 onDismiss;

    public DatePickerLauncher(String dateText, Context context, Function1 onDateChanged, Function1 onConfirm, Function1 onDismiss) {
        this.dateText = dateText;
        this.context = context;
        this.onDateChanged = onDateChanged;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke() {
        Calendar calendar = Calendar.getInstance();
        // The current time is captured before the calendar may be moved to the parsed date. It
        // becomes the picker's minimum date below.
        long j = calendar.getTimeInMillis();
        String dateText = this.dateText;
        // Empty text keeps the calendar on the current date.
        if (dateText.length() > 0) {
            try {
                // The text is expected to be year-month-day separated by "-". The month is reduced
                // by one because Calendar months count from 0, so a middle part of 3 becomes month
                // 2.
                List datePart = StringsKt.S(dateText, new String[]{"-"}, 0, 6);
                // calendar.set runs only after all three parts have parsed. A missing part or a
                // non-number throws first and leaves the calendar unchanged.
                calendar.set(Integer.parseInt((String) datePart.get(0)), Integer.parseInt((String) datePart.get(1)) - 1, Integer.parseInt((String) datePart.get(2)));
            } catch (Exception unused) {
            }
        }
        // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH, which the dialog takes in
        // that order.
        int year = calendar.get(1);
        int month = calendar.get(2);
        int dayOfMonth = calendar.get(5);
        DatePickerCallback callback = new DatePickerCallback(this.onDateChanged, this.onConfirm, this.onDismiss);
        DatePickerDialog datePickerDialog = new DatePickerDialog(this.context, callback, year, month, dayOfMonth);
        // The minimum is the captured current time, not the parsed date.
        datePickerDialog.getDatePicker().setMinDate(j);
        datePickerDialog.show();
        return Unit.INSTANCE;
    }
}
