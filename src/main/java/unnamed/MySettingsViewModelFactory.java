package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MySettingsViewModel on the session and the app's context.
 */
public final class MySettingsViewModelFactory implements Function2<Scope, ParametersHolder, MySettingsViewModel> {
    /** The selector the registration passes; only 0 is used, and it builds MySettingsViewModel. */
    public final int kind;

    public MySettingsViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final MySettingsViewModel invoke(Scope scope, ParametersHolder parameters) {
        return new MySettingsViewModel((AuthSessionManager) scope.get(JvmClassMappingKt.getKotlinClass(AuthSessionManager.class), null, null), (android.content.Context) scope.get(JvmClassMappingKt.getKotlinClass(android.content.Context.class), null, null), (WalletRepository) scope.get(JvmClassMappingKt.getKotlinClass(WalletRepository.class), null, null));
    }
}
