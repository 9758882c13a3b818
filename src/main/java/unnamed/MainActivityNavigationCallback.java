/*
 * Handles a reselected bottom navigation item using the activity's selected tab id and its main
 * view model. As the code stands, each menu item is paired with one root destination: nav_explore
 * with home_fragment, nav_notification with search_main_fragment, nav_live with
 * notifications_list_fragment, and nav_account with itself. For the first three, a reselection on
 * the root launches a suspend emit in the view model scope; for the profile tab it posts an
 * EventBus event instead.
 */
package unnamed;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.NavController;

import com.google.android.material.navigation.NavigationBarView;
import com.ralverex.popchillapp.R;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import org.greenrobot.eventbus.EventBus;

import kotlinx.coroutines.BuildersKt;

/**
 * A tap on the tab that is already selected: on the tab's root screen it asks that screen to
 * react (through the main view model, or a tracking event for the profile tab); deeper in the
 * tab it pops back to the root, keeping the root itself.
 */
public final class MainActivityNavigationCallback implements NavigationBarView.OnItemReselectedListener {
    public final MainActivity activity;
    public final NavController navController;

    public MainActivityNavigationCallback(MainActivity mainActivity, NavController navController) {
        this.activity = mainActivity;
        this.navController = navController;
    }

    @Override
    public void onNavigationItemReselected(@NonNull MenuItem item) {
        // Cleared on every reselection before any check, including for item ids outside the four
        // handled below, which do nothing else.
        activity.setHomeTabPending(false);
        int itemId = item.getItemId();
        MainViewModel viewModel = activity.getMainViewModel();
        if (itemId == R.id.nav_explore) {
            if (activity.getSelectedTabId() == R.id.home_fragment) {
                // The emit runs in the view model's coroutine scope, so the listener does not wait
                // for it and returns at once.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitHomeReselectContinuationKt.emitHomeReselect(viewModel, continuation));
                return;
            }
            // If home_fragment is not on the back stack, popBackStack changes nothing, and its
            // false result is ignored.
            navController.popBackStack(R.id.home_fragment, false);
        } else if (itemId == R.id.nav_notification) {
            if (activity.getSelectedTabId() == R.id.search_main_fragment) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitExploreReselectContinuationKt.emitExploreReselect(viewModel, continuation));
                return;
            }
            navController.popBackStack(R.id.search_main_fragment, false);
        } else if (itemId == R.id.nav_live) {
            if (activity.getSelectedTabId() == R.id.notifications_list_fragment) {
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                        kotlinx.coroutines.CoroutineStart.DEFAULT,
                        (scope, continuation) -> EmitNotificationReselectContinuationKt.emitNotificationReselect(viewModel, continuation));
                return;
            }
            navController.popBackStack(R.id.notifications_list_fragment, false);
        } else if (itemId == R.id.nav_account) {
            // The profile tab's item id and its root destination id are the same value.
            if (activity.getSelectedTabId() == R.id.nav_account) {
                MessageEvent2 event = new MessageEvent2(MessageEventType.BottomMyProfileClick);
                event.setBoolFlag();
                // Posted on the default EventBus, so subscribers for MessageEvent2 receive it; the
                // view model is not involved.
                EventBus.getDefault().post(event);
                return;
            }
            navController.popBackStack(R.id.nav_account, false);
        }
    }
}
