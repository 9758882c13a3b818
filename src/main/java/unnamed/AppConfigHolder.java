/*
 * Holds a shared volatile app configuration; loading the class subscribes a new AppStateObserver
 * to the view state holder's app-state subject, passing the app state manager and an adapter
 * around the observer.
 */
package unnamed;

public final class AppConfigHolder {
    public static volatile AppConfig config;

    static {

        // Runs once, when the class is first initialized, so the subscription is made only once
        // per class loader.
        ViewStateHolder stateHolder = ViewStateHolder.INSTANCE;

        AppStateManager appStateManager = Instances.getAppStateManager();
        AppStateObserver appStateObserver = new AppStateObserver();

        stateHolder.appStateSubject.subscribe(appStateManager, new ViewStateHolder.ConsumerObserverAdapter<>(appStateObserver));
    }
}
