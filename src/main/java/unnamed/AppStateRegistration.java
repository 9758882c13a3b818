/*
 * Once, when the class is initialized, wraps a new AppStateConsumer in an adapter and registers it
 * on the shared view-state subject together with the app state manager.
 */
package unnamed;

public final class AppStateRegistration {

    public static volatile Subscription subscription = null;

    static {
        ViewStateHolder viewStateHolder = ViewStateHolder.INSTANCE;
        AppStateManager appStateManager = Instances.getAppStateManager();
        AppStateConsumer consumer = new AppStateConsumer();
        viewStateHolder.stateSubject.register(appStateManager, new ViewStateHolder.ConsumerObserverAdapter(consumer));
    }
}
