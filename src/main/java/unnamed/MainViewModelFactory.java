/*
 * Builds a MainViewModel for Koin: invoke resolves its three dependencies from the given scope by
 * class and never reads the passed parameters.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MainViewModel.
 */
public final class MainViewModelFactory implements Function2<Scope, ParametersHolder, MainViewModel> {
    @Override
    public final MainViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Each get passes no qualifier and no parameters, so each type's unqualified definition in
        // the scope is used.
        return new MainViewModel((AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), (AppConfigRepository) scope.get(JvmClassMappingKt.getKotlinClass(AppConfigRepository.class), null, null), (NotificationRepository) scope.get(JvmClassMappingKt.getKotlinClass(NotificationRepository.class), null, null));
    }
}
