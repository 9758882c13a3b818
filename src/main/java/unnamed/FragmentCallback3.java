/*
 * One callback serves two fragments, and the mode picks the branch. Mode 0 treats the argument as
 * a string and opens it from a HomeFragment through BrowserLauncher. Any other mode marks a Domain
 * as selected, stores it in the current back-stack entry's saved state and dismisses the
 * SelectDomainFragment.
 */
package unnamed;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import androidx.fragment.app.Fragment;

import com.ralverex.popchillapp.data.models.app.Domain;
import com.ralverex.popchillapp.ui.home.HomeFragment;
import com.ralverex.popchillapp.ui.user.views.SelectDomainFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FragmentCallback3 implements Function1 {
    public final int mode;
    public final Fragment fragment;

    public FragmentCallback3(Fragment fragment, int mode) {
        this.mode = mode;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object url) {
        int mode = this.mode;
        Fragment home = this.fragment;
        // The fragment passed to the constructor must match the mode, because each branch casts it
        // to one fragment class; a mismatch throws ClassCastException.
        switch(mode) {
            case 0:
                HomeFragment homeFragment = (HomeFragment) home;
                String videoId = (String) url;
                // getClass() serves as a null check, so a null argument throws
                // NullPointerException before anything opens.
                videoId.getClass();
                BrowserLauncher.open(homeFragment, videoId);
                return Unit.INSTANCE;
            default:
                SelectDomainFragment selectFragment = (SelectDomainFragment) home;
                Domain domain = (Domain) url;
                domain.getClass();
                domain.setSelected(true);
                NavController nav = FragmentKt.findNavController(selectFragment);
                NavBackStackEntry current = nav.getCurrentBackStackEntry();
                // With no current back-stack entry the domain is not stored, but the dialog is
                // still dismissed.
                if (current != null) {
                    SavedStateHandle handle = current.getSavedStateHandle();
                    if (handle != null) {
                        handle.set("select domain", domain);
                    }
                }
                selectFragment.dismiss();
                return Unit.INSTANCE;
        }
    }
}
