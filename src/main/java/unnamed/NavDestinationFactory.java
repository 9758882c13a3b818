/*
 * Maps a navigation back stack entry to a BackStackDestination bound to the stored navigator.
 */
package unnamed;

import androidx.navigation.NavBackStackEntry;
import kotlin.jvm.functions.Function1;

public final class NavDestinationFactory implements Function1 {
    public final androidx.navigation.fragment.a navigator;

    public NavDestinationFactory(androidx.navigation.fragment.a navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        NavBackStackEntry entry = (NavBackStackEntry) obj;
        // getClass throws NullPointerException for a null entry, so a null never reaches the
        // constructor.
        entry.getClass();
        return new BackStackDestination(navigator, entry);
    }
}
