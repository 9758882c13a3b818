/*
 * Callback that, given a non-null error message, builds and shows an alert dialog from the
 * order-details fragment. The dialog's params field f gets a string resource, and its positive
 * button carries a DialogListener bound to the message. Afterwards the view model's error message
 * is set to null.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertController;

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorDialogHandler implements Function1 {

    public final OrderDetailsFragment fragment;

    public final OrderDetailsViewModel viewModel;

    public ErrorDialogHandler(OrderDetailsViewModel viewModel, OrderDetailsFragment fragment) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p0) {
        String errorMessage = (String) p0;
        // Null means there is no pending error, and nothing is shown.
        if (errorMessage != null) {
            OrderDetailsFragment fragment = this.fragment;
            Context context = fragment.requireContext();
            context.getClass();
            String string = fragment.getString(2132017404);
            string.getClass();

            String positiveText = fragment.getResources().getString(2132017248);
            positiveText.getClass();

            // The listener captures the fragment and the message itself, so it keeps the text
            // after the view model value is reset below.
            DialogListener arg = new DialogListener(fragment, errorMessage);
            AlertDialogBuilder builder = new AlertDialogBuilder(context, 0);
            AlertController.b params = builder.a;
            params.f = string;

            builder.f(positiveText, arg);
            params.k = false;

            builder.b();

            // Reset after the dialog is shown, so the stored value no longer holds this message.
            viewModel.errorDialogMessage.k(null);
        }
        return Unit.INSTANCE;
    }
}
