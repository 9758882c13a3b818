/*
 * Kind 0 treats data as an InputFieldState and forwards the event's payload to its sink; any other
 * kind treats data as a ProductReportFragment, logs, and shows a dialog with a positive button
 * bound to ProductReportDialogListener. Both paths return Unit.
 */
package unnamed;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.product.views.ProductReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shared callback for two unrelated actions, selected by kind.
 */
public final class ReportActionHandler implements Function1 {
    public final int kind;
    public final Object data;

    public ReportActionHandler(Object data, int i) {
        this.kind = i;
        this.data = data;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object data = this.data;
        // A data object of the wrong type for its kind fails with ClassCastException.
        switch (i) {
            case 0:
                ((InputFieldState) data).sink.accept(((InputEvent) obj).payload);
                return Unit.INSTANCE;
            default:
                ProductReportFragment fragment = (ProductReportFragment) data;
                Boolean bool = (Boolean) obj;
                AppLogger.root.debug("Refresh token failed");
                // Any non-null Boolean, true or false, shows the dialog; null only logs.
                if (bool != null) {
                    DialogBuilder dialogBuilder = new DialogBuilder(fragment.requireContext(), 0);
                    String string = fragment.getString(2132017190);
                    AlertController.AlertParams params = dialogBuilder.params;
                    params.f = string;
                    dialogBuilder.setPositiveButton(fragment.getString(2132017248), new ProductReportDialogListener(fragment));
                    params.k = false;
                    dialogBuilder.show();
                }
                return Unit.INSTANCE;
        }
    }
}
