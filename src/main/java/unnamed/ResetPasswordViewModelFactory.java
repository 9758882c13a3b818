/*
 * Creates a ResetPasswordViewModel for Koin. It resolves the view model's AccountRepository and
 * AuthSessionManager from the given scope.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ResetPasswordViewModel.
 */
public final class ResetPasswordViewModelFactory implements Function2<Scope, ParametersHolder, ResetPasswordViewModel> {
    @Override
    public final ResetPasswordViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The parameters are not read. Both services are looked up by type with no qualifier, and
        // Koin fails the lookup if either is not declared.
        return new ResetPasswordViewModel((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null), (AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null));
    }
}
