/*
 * Dialog button listener that keeps a filter key, label, listener and start and end dates. On
 * click it passes them unchanged to the owning DateRangeDialog's applyRange. Which button was
 * pressed does not matter.
 */
package unnamed;

import android.content.DialogInterface;

import java.util.Date;

public final class DateRangeClickListener implements DialogInterface.OnClickListener {
    public final DateRangeDialog owner;
    public final String filterKey;
    public final DateRangeDialog.Listener listener;
    public final String filterLabel;
    public final Date startDate;
    public final Date endDate;

    public DateRangeClickListener(DateRangeDialog dialog, String str, DateRangeDialog.Listener listener, String str2, Date date, Date date2) {
        this.owner = dialog;
        this.filterKey = str;
        this.listener = listener;
        this.filterLabel = str2;
        this.startDate = date;
        this.endDate = date2;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i11) {
        String str = this.filterKey;
        // The key and the label are null-checked here, so a null fails before applyRange. The two
        // dates are passed on without a check.
        str.getClass();
        String str2 = this.filterLabel;
        str2.getClass();
        this.owner.applyRange(str, this.listener, str2, this.startDate, this.endDate);
    }
}
