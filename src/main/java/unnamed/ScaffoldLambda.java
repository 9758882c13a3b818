/*
 * Composable wrapper that calls NotificationsRoute with the captured index, notification view
 * model, main view model and navigation callbacks, passing on the Composer given as the first
 * argument. The incoming changed flags are unboxed but replaced by updateChangedFlags(1), and the
 * call returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScaffoldLambda implements Function2 {
    public final int index;
    public final NotificationComposeViewModel scrollState;
    public final MainViewModel model;
    public final NotificationNavigationCallbacks contentOwner;

    public ScaffoldLambda(int i, NotificationComposeViewModel notificationComposeViewModel, MainViewModel mainViewModel, NotificationNavigationCallbacks notificationNavigationCallbacks, int i2) {
        this.index = i;
        this.scrollState = notificationComposeViewModel;
        this.model = mainViewModel;
        this.contentOwner = notificationNavigationCallbacks;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        NotificationNavigationCallbacks notificationNavigationCallbacks = this.contentOwner;
        int i = this.index;
        NotificationComposeViewModel notificationComposeViewModel = this.scrollState;
        MainViewModel mainViewModel = this.model;
        Composer composer = (Composer) p0;
        ((Integer) p1).intValue();
        NotificationsRouteKt.NotificationsRoute(i, notificationComposeViewModel, mainViewModel, notificationNavigationCallbacks, composer, BitFlagsKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
