/*
 * Every call asks the object from AppDependencies.INSTANCE.createMoshi() to create a
 * NotificationApi; nothing is cached between calls.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ServiceLocatorProvider implements Function0 {
    @Override
    public final Object invoke() {
        return (NotificationApi) AppDependencies.INSTANCE.createMoshi().create(NotificationApi.class);
    }
}
