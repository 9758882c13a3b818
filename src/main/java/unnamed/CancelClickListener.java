/*
 * Click listener that only writes a verbose "cancel" log entry and does nothing else.
 */
package unnamed;

import android.view.View;

public final class CancelClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        SbuiLogger.logVerbose("cancel");
    }
}
