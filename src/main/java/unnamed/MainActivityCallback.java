package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationBarView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

/**
 * Tab selection of the main screen's bottom navigation: the notification and profile tabs need a
 * signed-in user, each tab change is logged, and the navigation goes through NavigationUI.
 */
public final class MainActivityCallback implements NavigationBarView.OnItemSelectedListener {
    public final MainActivity activity;
    public final NavController presenter;

    public MainActivityCallback(MainActivity activity, NavController presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int itemId = item.getItemId();
        // Notification and profile tabs need a logged-in user
        if ((itemId == R.id.nav_live || itemId == R.id.nav_account)
                && !activity.getMainViewModel().getMainRepository().getAccountCache().isLoggedIn()) {
            // The entry screen opens instead and the item is reported not selected, so the tab does
            // not switch.
            activity.openEntryScreen(true, false);
            return false;
        }

        // A pending flag suppresses analytics for exactly one selection.
        if (activity.getHomeTabPending()) {
            activity.setHomeTabPending(false);
        } else {
            String block;
            if (itemId == R.id.nav_explore) {
                block = "home";
            } else if (itemId == R.id.nav_notification) {
                block = "exploration";
            } else if (itemId == R.id.nav_live) {
                block = "notification";
            } else if (itemId == R.id.nav_account) {
                block = "my";
            } else {
                // Items outside the four tabs are not logged.
                block = null;
            }
            if (block != null) {
                Analytics.INSTANCE.logNavigationBarClick(block);
            }
        }

        return NavigationUI.onNavDestinationSelected(item, presenter);
    }
}
