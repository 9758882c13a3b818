package unnamed;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener
{
    public final PaymentFragmentCallbacks callback;
    
    public DatePickerListener(final PaymentFragmentCallbacks callback) {
        this.callback = callback;
    }
    
    @Override
    public final void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        final PaymentFragmentCallbacks paymentFragmentCallbacks = this.callback;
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
