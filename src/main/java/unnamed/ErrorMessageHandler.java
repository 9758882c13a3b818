/*
 * Shows a non-null error message under a "failed to create product" title, then resets the view
 * model's error value to null so the same message is not shown twice. A null message does nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.listing.views.ListProductStep2Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorMessageHandler implements Function1 {
    public final ListProductStep2Fragment fragment;
    public final ListProductViewModel viewModel;

    public ErrorMessageHandler(ListProductStep2Fragment fragment, ListProductViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object errorMessage) {
        String errorMsg = (String)errorMessage;
        if (errorMsg != null) {
            Fragment fragment = this.fragment;
            String title = fragment.getString(R.string.failed_create_product);
            // getClass serves only as a null check on the looked-up title.
            title.getClass();
            BrowserLauncher.showMessage(fragment, title, errorMsg);
            this.viewModel.getErrorMessage().setValue(null);
        }
        return Unit.INSTANCE;
    }
}
