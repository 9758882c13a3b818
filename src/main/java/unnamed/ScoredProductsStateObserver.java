/*
 * Handles one-shot events that a ScoredProductsViewModel sends to a ScoredProductsFragment. The
 * event's ordinal picks which snackbar to show on the fragment's root view, and the event is then
 * cleared from the view model.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.ralverex.popchillapp.ui.productlist.views.ScoredProductsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ScoredProductsStateObserver implements Function1 {
    public final ScoredProductsFragment fragment;
    public final ScoredProductsViewModel viewModel;

    public ScoredProductsStateObserver(ScoredProductsFragment fragment, ScoredProductsViewModel viewModel) {
        this.fragment = fragment;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object p1) {
        ScoredProductsViewModel.Event event = ((ScoredProductsViewModel.Event)p1);
        // A null event does nothing, including the null written back at the end, so clearing the
        // event cannot show another snackbar.
        if (event != null) {
            int i = event.ordinal();
            ScoredProductsFragment fragment = this.fragment;
            if (i != 0) {
                if (i != 1) {
                    // Any ordinal other than 0 or 1 goes to Unreachable.raise and returns before
                    // the event is cleared.
                    Unreachable.raise();
                    return null;
                } else {
                    BindingUtils binding = fragment.binding;
                    // Each getClass call throws NullPointerException when the binding, the root
                    // view or the string is null.
                    binding.getClass();
                    View root = ((ProductListBinding)binding).rootView;
                    root.getClass();
                    String string = fragment.getString(2132018392);
                    string.getClass();
                    SnackbarHelper.show(root, string, 12);
                }
            } else {
                BindingUtils binding = fragment.binding;
                binding.getClass();
                View root = ((ProductListBinding)binding).rootView;
                root.getClass();
                String string = fragment.getString(2132018379);
                string.getClass();
                Context context = fragment.requireContext();
                context.getClass();
                // Ordinal 0 uses the variant that also takes the fragment's context.
                SnackbarHelper.showWithAction(root, string, null, context, 12);
            }

            // Clearing consumes the event, so it is not shown again when observed later.
            viewModel.events.setValue(null);
        }

        return Unit.INSTANCE;
    }
}
