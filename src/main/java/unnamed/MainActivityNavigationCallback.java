package unnamed;

import com.ralverex.popchillapp.ui.main.views.MainActivity;

/**
 * Holds the activity and AppContextView, and adds no listener methods of its own.
 */
public final class MainActivityNavigationCallback implements NavigationEvents.Listener {
    public final MainActivity activity;
    public final AppContextView navController;

    public MainActivityNavigationCallback(MainActivity mainActivity, AppContextView appContextView) {
        this.activity = mainActivity;
        this.navController = appContextView;
    }
}
