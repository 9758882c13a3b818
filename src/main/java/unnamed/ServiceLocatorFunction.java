/*
 * A Function2 that does one of two jobs, chosen by mode. Mode 0 is a composable that shows a
 * string resource as body text, or skips when the composer allows; any other mode is a dependency
 * definition that takes an AuthSessionManager and a NotificationRepository from the scope and
 * builds a SessionNotificationsViewModel from them.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ServiceLocatorFunction implements Function2 {
    public final int mode;

    public ServiceLocatorFunction(int i) {
        this.mode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                int intValue = (Integer) obj2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    TextComposable.Text(StringResourcesKt.stringResource(2132017951, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, TypographyStyles.bodyStyle, composer, 0, 1572864, 65534);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                DependencyScope scope = (DependencyScope) obj;
                DefinitionParameters parameters = (DefinitionParameters) obj2;
                // Both arguments are checked for null; the parameters are not otherwise used.
                scope.getClass();
                parameters.getClass();
                MetadataProvider provider = ClassDescriptors.provider;
                // Each dependency is resolved by class with a null qualifier.
                AuthSessionManager authSessionManager = (AuthSessionManager) scope.get(provider.classFor(AuthSessionManager.class), null);
                NotificationRepository notificationRepository = (NotificationRepository) scope.get(provider.classFor(NotificationRepository.class), null);
                return new SessionNotificationsViewModel(authSessionManager, notificationRepository);
            }
        }
    }
}
