/*
 * Navigates from a profile to a search filtered by a user id. It builds a deep-link URI from the
 * integer it receives and passes it to the fragment's NavController.
 */
package unnamed;

import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;
import android.net.Uri;

import com.ralverex.popchillapp.ui.user.views.ProfileFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SearchWithUserIdOpener implements Function1 {
    public SearchWithUserIdOpener(ProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        int userId = (Integer) value;
        NavController navController = FragmentKt.findNavController(fragment);
        // The id is appended as the last path segment, so an id of 42 gives a URI ending in /42.
        Uri uri = Uri.parse("exampleapp://searchWithUserId/" + userId);
        uri.getClass();
        NavigateToKt.navigateToDeepLink(navController, uri);
        return Unit.INSTANCE;
    }

    public final ProfileFragment fragment;
}
