/*
 * Routes a one-argument callback to one of two fragments, chosen by mode. Mode 0 takes the
 * argument as a link string from a feed fragment, logs it, and passes the parsed URI to the
 * deep-link navigator with that fragment's nav controller. Any other mode takes it as a nullable
 * Boolean report result from a user-report fragment. It stores REPORT_USER under
 * USER_MENU_ACTION_KEY in the current back-stack entry's saved state, then pops the back stack.
 */
package unnamed;

import android.net.Uri;

import androidx.fragment.app.Fragment;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.FragmentKt;
import com.ralverex.popchillapp.ui.feeds.FeedFragment;
import com.ralverex.popchillapp.ui.user.views.UserReportFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Class: FragmentActionFunction4 | Interfaces: Function1
public final class FragmentActionFunction4 implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public FragmentActionFunction4(Fragment fragment, int n) {
        this.mode = n;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.mode;
        Fragment fragment = this.fragment;
        // The stored fragment must be the type its mode expects; a wrong pairing throws
        // ClassCastException when the callback runs.
        switch (n) {
            case 0: {
                FeedFragment feedFragment = (FeedFragment)fragment;
                String link = (String)object;
                AppLogger3.INSTANCE.log("link: ".concat(link));
                DeepLinkNavigator.navigate(FragmentKt.findNavController(feedFragment), Uri.parse(link));
                return Unit.INSTANCE;
            }
            default: {
                UserReportFragment userReportFragment = (UserReportFragment)fragment;
                Boolean bl = (Boolean)object;
                // A null result does nothing: no log, no saved-state write and no navigation.
                if (bl != null) {
                    // The flag is only logged; true and false follow the same path.
                    boolean success = bl;
                    AppLogger3.INSTANCE.log("onReportSuccess: " + success);
                    // The key goes on whichever entry is current now, before the pop below. The
                    // pop still happens when the entry or its handle is null.
                    NavBackStackEntry entry = FragmentKt.findNavController(userReportFragment).getCurrentBackStackEntry();
                    if (entry != null) {
                        SavedStateHandle store = entry.getSavedStateHandle();
                        if (store != null) {
                            store.set("USER_MENU_ACTION_KEY", UserMenuAction.REPORT_USER);
                        }
                    }
                    FragmentKt.findNavController(userReportFragment).popBackStack();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
