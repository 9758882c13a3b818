/*
 * Handles taps on the bottom navigation menu and splits them into two cases: a tap on the tab that
 * is already selected, and a tap on a new tab. A tap on the selected tab goes through the view's
 * reselect listener, cast to MainActivityNavigationCallback. That path either starts a per-tab
 * reselect emission on the main view model, posts an EventBus message, or calls popBackStack on
 * the tab's destination. A tap on a new tab goes through the select listener, cast to
 * MainActivityCallback. That path may open the entry screen instead, sends an analytics event
 * unless activity.homeTabPending is set, and then navigates the presenter with animations and
 * pop-up settings chosen for the item.
 */
package unnamed;

import org.greenrobot.eventbus.EventBus;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.ralverex.popchillapp.ui.main.views.MainActivity;

import java.util.Iterator;

public final class BottomNavItemSelectedListener implements MenuBuilder.Callback {
    /**
     * Supplies the reselect listener, the select listener and the currently selected item id, all
     * read again on every tap.
     */
    public final BottomNavigationView bottomNav;

    public BottomNavItemSelectedListener(BottomNavigationView bottomNav) {
        this.bottomNav = bottomNav;
    }

    @Override
    public final boolean onMenuItemSelected(MenuBuilder menu, MenuItem item) {
        NavBarView bottomNavView = this.bottomNav;
        // The already selected tab was tapped again
        if (bottomNavView.reselectListener != null && item.getItemId() == bottomNavView.getSelectedItemId()) {
            // Both casts in this method assume these exact MainActivity callback types are
            // installed on the view; any other listener type throws ClassCastException.
            MainActivityNavigationCallback callback = (MainActivityNavigationCallback) bottomNavView.reselectListener;
            MainActivity activity = callback.activity;
            MainActivityPresenter navigationHandler = callback.navigationHandler;
            int navCounter = MainActivity.navCounter;
            // Clearing the flag here means a pending flag set before a reselect no longer skips
            // the analytics of the next new-tab selection.
            activity.homeTabPending = false;
            int itemId = item.getItemId();
            // Each of the first three items works the same way. If the activity's selectedTabId
            // already equals the tab's destination id, the view model emits a reselect event in
            // its own scope. Otherwise popBackStack is called with that destination id.
            if (itemId == 2131363363) {
                if (activity.selectedTabId == 2131362773) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new EmitHomeReselectContinuation(viewModel, null), 3);
                    return true;
                }

                navigationHandler.popBackStack(2131362773, false);
                return true;
            }

            if (itemId == 2131363364) {
                if (activity.selectedTabId == 2131363805) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new EmitExploreReselectContinuation(viewModel, null), 3);
                    return true;
                }

                navigationHandler.popBackStack(2131363805, false);
                return true;
            }

            if (itemId == 2131363368) {
                if (activity.selectedTabId == 2131363406) {
                    MainViewModel viewModel = activity.getMainViewModel();
                    CoroutineBuildersKt.startAsyncWithDefaults(FormatUtils.getViewModelScope(viewModel), null, null, new EmitNotificationReselectContinuation(viewModel, null), 3);
                    return true;
                }

                navigationHandler.popBackStack(2131363406, false);
                return true;
            }

            // For this item the destination id equals the item id. When it is already selected, a
            // BottomMyProfileClick message goes to the default EventBus rather than to the view
            // model.
            if (itemId == 2131363350) {
                if (activity.selectedTabId == 2131363350) {
                    EventBus dispatcher = EventBus.getDefault();
                    MessageEvent2 event = new MessageEvent2(MessageEventType.BottomMyProfileClick);
                    event.setBoolFlag();
                    dispatcher.post(event);
                    return true;
                }

                navigationHandler.popBackStack(2131363350, false);
            }

            // The reselect path reports true for every item id, including ids that match none of
            // the four branches.
            return true;
        }

        // Taps on a new tab are handled only when a select listener is set; otherwise the method
        // falls through to return false.
        NavBarView.SelectListener selectListener = bottomNavView.selectListener;
        if (selectListener != null) {
            MainActivityCallback callback = (MainActivityCallback) selectListener;
            MainActivity activity = callback.activity;
            MainActivityPresenter presenter = callback.presenter;
            int navCounter = MainActivity.navCounter;
            // Notification and profile tabs need a logged-in user
            if ((item.getItemId() == 2131363368 || item.getItemId() == 2131363350) && !activity.getMainViewModel().mainRepository.userSession.isLoggedIn()) {
                // The entry screen opens instead and the item is reported not selected, so the tab does
                // not switch.
                activity.openEntryScreen(true, false);
                return false;
            }

            // A set homeTabPending flag skips the analytics event for this one selection and is
            // cleared so that later taps are logged.
            if (activity.homeTabPending) {
                activity.homeTabPending = false;
            } else {
                // Only the four known item ids map to block names; any other id yields null and no
                // event is sent.
                int itemId = item.getItemId();
                String block;
                if (itemId == 2131363363) {
                    block = "home";
                } else if (itemId == 2131363364) {
                    block = "exploration";
                } else if (itemId == 2131363368) {
                    block = "notification";
                } else if (itemId == 2131363350) {
                    block = "my";
                } else {
                    block = null;
                }

                if (block != null) {
                    LogTree.Forest.debug("logNavigationBarClickEvent-> block: ".concat(block));
                    FirebaseAnalytics analytics = Analytics.INSTANCE.firebaseAnalytics;
                    Bundle bundle = new Bundle();
                    bundle.putString("block", block);
                    // Both keys carry the same value. For example, the item mapped to "home" sends
                    // block=home and click_source=home under the name navigation_bar_clicked.
                    bundle.putString("click_source", block);
                    analytics.a(bundle, "navigation_bar_clicked");
                }
            }

            NavigationState navState = presenter.navState;
            NavNode currentNode = navState.getCurrentDestination();
            NavNodeGraph parent = currentNode.parent;
            int enterAnimationResID;
            int exitAnimationResID;
            int popEnterAnimationResID;
            int popExitAnimationResID;
            // The animation set depends on the kind of node the item id resolves to in the current
            // destination's parent graph: ActivityNavigator2.Destination nodes get the first group
            // of four resources, and all other nodes get the second group.
            if (parent.findNode(item.getItemId()) instanceof ActivityNavigator2.Destination) {
                enterAnimationResID = 2130772016;
                exitAnimationResID = 2130772017;
                popEnterAnimationResID = 2130772018;
                popExitAnimationResID = 2130772019;
            } else {
                enterAnimationResID = 2130837538;
                exitAnimationResID = 2130837539;
                popEnterAnimationResID = 2130837540;
                popExitAnimationResID = 2130837541;
            }

            int popUpToId;
            boolean saveState;
            // When none of the 0x30000 bits are set in the item's order, navigation pops up to the
            // graph's start destination with saveState true. Otherwise popUpToId is -1 and
            // saveState is false.
            if ((item.getOrder() & 0x30000) == 0) {
                int graphId = NavNodeGraph.staticId;
                popUpToId = NavNodeGraph.Companion.findStartDestination(navState.getGraph()).core.id;
                saveState = true;
            } else {
                popUpToId = -1;
                saveState = false;
            }

            FilterConfig filterConfig = new FilterConfig(true, true, popUpToId, false, saveState, enterAnimationResID, exitAnimationResID, popEnterAnimationResID, popExitAnimationResID);
            try {
                // navigate can throw IllegalArgumentException when the id is not reachable from
                // the current destination; the catch below logs the tap and drops it.
                presenter.navigate(item.getItemId(), null, filterConfig);
                NavNode destination = navState.getCurrentDestination();
                if (destination != null) {
                    int itemId = item.getItemId();
                    int nodeId = NavNode.staticId;
                    Iterator iterator = SequenceBuilders.generate(new ParentNodeFunction(), destination).iterator();
                    while (iterator.hasNext() && ((NavNode) iterator.next()).core.id != itemId) {}
                }
            } catch (IllegalArgumentException e) {
                int nodeId = NavNode.staticId;
                Context context = presenter.context;
                int itemId = item.getItemId();
                String name;
                // Ids up to 16777215 are logged as plain numbers. Larger ids are looked up as
                // resource names, and the number is used if the lookup throws NotFoundException.
                if (itemId <= 16777215) {
                    name = String.valueOf(itemId);
                } else {
                    try {
                        name = context.getResources().getResourceName(itemId);
                    } catch (Resources.NotFoundException notFound) {
                        name = String.valueOf(itemId);
                    }
                }

                Log.i("NavigationUI",
                        "Ignoring onNavDestinationSelected for MenuItem " + name
                        + " as it cannot be found from the current destination " + navState.getCurrentDestination(), e);
            }
        }

        // The new-tab path returns false whether or not navigation succeeded.
        return false;
    }

    @Override
    public final void onMenuModeChange(MenuBuilder menu) {
    }
}
