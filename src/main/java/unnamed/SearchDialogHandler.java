/*
 * Function1 with two uses chosen by kind, and the meaning of holder and fragment changes with it.
 * Kind 0 takes a non-null message, disables the create-profile stage and shows a non-cancelable
 * confirmation dialog. Any other kind opens the stored URL from the search results screen; the
 * received text is only null-checked.
 */
package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchDialogHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object holder;
    public final Object fragment;

    /**
     * For kind 0, holder is the view model and fragment is the profile fragment. For the other
     * kind, holder is the results fragment and fragment is the URL string.
     */
    public SearchDialogHandler(int kind, Object holder, Object fragment) {
        this.kind = kind;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object value) {
        Object fragment = this.fragment;
        Object holder = this.holder;
        switch (this.kind) {
            case 0:
                CreateProfileViewModel createProfileViewModel = (CreateProfileViewModel) holder;
                CreateProfileFragment createProfileFragment = (CreateProfileFragment) fragment;
                String message = (String) value;
                // A null message shows no dialog and leaves the stage unchanged.
                if (message != null) {
                    createProfileViewModel.stage.setValue(ButtonState.DISABLED);
                    Context requireContext = createProfileFragment.requireContext();
                    requireContext.getClass();
                    String confirmText = createProfileFragment.getResources().getString(R.string.register_confirm);
                    confirmText.getClass();
                    ProfileDialogConfirmListener profileDialogConfirmListener = new ProfileDialogConfirmListener(createProfileFragment);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext);
                    alertDialogBuilder.setMessage(message);
                    alertDialogBuilder.setPositiveButton(confirmText, profileDialogConfirmListener);
                    // The dialog cannot be dismissed by back press or an outside tap, so the
                    // positive button is the only way out.
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            default:
                SearchProductResultsFragment searchProductResultsFragment = (SearchProductResultsFragment) holder;
                String url = (String) fragment;
                String text = (String) value;
                text.getClass();
                url.getClass();
                // The URL captured at construction is opened; the invoke argument plays no part
                // beyond its null check.
                BrowserLauncher.openUrl(searchProductResultsFragment, url);
                return Unit.INSTANCE;
        }
    }
}
