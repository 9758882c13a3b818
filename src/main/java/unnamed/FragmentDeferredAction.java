/*
 * Deferred action that, when run, shows a confirmation dialog for a ProviderDetailFragment before
 * applying to a payment provider. The first field holds the fragment, and the second holds a
 * Compose State with the current provider. If that state is empty, the provider comes from the
 * fragment's navigation arguments. Confirming gives the fragment and provider to
 * ApplyProviderClickListener. The negative button uses the cancel string resource with
 * DismissDialogListener.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.data.models.payment.Provider;
import com.ralverex.popchillapp.ui.wallet.views.ProviderDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Class: FragmentDeferredAction | Interfaces: Function0
public final class FragmentDeferredAction implements Function0<Unit> {
    /**
     * Any mode shows the dialog for applying to a provider. (Mode 0, a composer's pending update,
     * waits in FragmentDeferredAction.2.java.)
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public FragmentDeferredAction(int mode, Object first, Object second) {
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Unit invoke() {
        int mode = this.mode;
        Object second = this.second;
        Object first = this.first;
        // The switch has only a default branch, so every mode value shows the dialog.
        switch (mode) {
            default: {
                ProviderDetailFragment fragment = (ProviderDetailFragment)first;
                // The cast throws if second is not a Compose State or if its value is not a
                // Provider.
                Provider value = (Provider)((androidx.compose.runtime.State<?>)second).getValue();
                // When the state holds null, the provider from the fragment's arguments is used
                // instead.
                Provider provider = value == null ? fragment.getArgs().getProvider() : value;
                // requireContext throws if the fragment is not attached, so this must run while it
                // is attached.
                Context context = fragment.requireContext();
                // These getClass() calls only act as null checks on the context and the cancel
                // label.
                context.getClass();
                String cancelLabel = fragment.getString(R.string.cancel);
                cancelLabel.getClass();
                ApplyProviderClickListener applyListener = new ApplyProviderClickListener(fragment, provider);
                DismissDialogListener dismissListener = new DismissDialogListener();
                // The title, message and confirm-button text are fixed string literals; only the
                // cancel label comes from resources.
                AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle("\u7533\u8acb\u958b\u901a\u91d1\u6d41\u670d\u52d9");
                builder.setMessage("\u6211\u5df2\u8a73\u7d30\u95b1\u8b80\u4e26\u540c\u610f\u4ee5\u4e0a\u670d\u52d9\u689d\u6b3e\uff0c\u4e14\u540c\u610f\u5c07\u5fc5\u8981\u4e4b\u500b\u4eba\u8cc7\u6599\u50b3\u9001\u7d66\u91d1\u6d41\u670d\u52d9\u5546\u9032\u884c\u958b\u901a\u7533\u8acb");
                builder.setPositiveButton("\u78ba\u5b9a\u958b\u901a", applyListener);
                builder.setNegativeButton(cancelLabel, dismissListener);
                // Not cancelable, so Back or a tap outside cannot close it; one of the two buttons
                // must be pressed.
                builder.setCancelable(false);
                builder.show();
                return Unit.INSTANCE;
            }
        }
    }
}
