package unnamed;

import com.ralverex.popchillapp.ui.main.views.MainActivity;

/**
 * Only keeps the activity and presenter. It declares no methods of its own.
 */
public final class MainActivityCallback implements ActivityEvents.Listener {
    public final MainActivity activity;
    public final AppContextView presenter;

    public MainActivityCallback(MainActivity activity, AppContextView presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
