package unnamed;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import com.ralverex.popchillapp.ui.entry.profile.views.CreateProfileFragment;
import com.ralverex.popchillapp.ui.search.products.views.SearchProductResultsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * For kind 0, holder is the create-profile view model and fragment is its fragment. Otherwise
 * holder is the search results fragment and fragment holds a link string.
 */
public final class SearchDialogHandler implements Function1<Object, Unit> {
    public final int kind;
    public final Object holder;
    public final Object fragment;

    public SearchDialogHandler(int kind, Object holder, Object fragment) {
        this.kind = kind;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.fragment;
        Object obj3 = this.holder;
        switch (i) {
            case 0:
                CreateProfileViewModel createProfileViewModel = (CreateProfileViewModel) obj3;
                CreateProfileFragment createProfileFragment = (CreateProfileFragment) obj2;
                String str = (String) obj;
                // A null message shows no dialog and leaves the button state unchanged.
                if (str != null) {
                    // The button is disabled before the dialog shows. The dialog cannot be
                    // cancelled, so the only way out is the positive button.
                    createProfileViewModel.stage.setValue(ButtonState.DISABLED);
                    Context requireContext = createProfileFragment.requireContext();
                    requireContext.getClass();
                    String string = createProfileFragment.getResources().getString(2132017248);
                    string.getClass();
                    ProfileDialogConfirmListener profileDialogConfirmListener = new ProfileDialogConfirmListener(createProfileFragment);
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(requireContext);
                    alertDialogBuilder.setMessage(str);
                    alertDialogBuilder.setPositiveButton(string, profileDialogConfirmListener);
                    alertDialogBuilder.setCancelable(false);
                    alertDialogBuilder.show();
                }
                return Unit.INSTANCE;
            default:
                SearchProductResultsFragment searchProductResultsFragment = (SearchProductResultsFragment) obj3;
                String str2 = (String) obj2;
                String str3 = (String) obj;
                // Both strings must be non-null, but the link opened is the captured string, not
                // the argument.
                str3.getClass();
                str2.getClass();
                BrowserLauncher.openUrl(searchProductResultsFragment, str2);
                return Unit.INSTANCE;
        }
    }
}
