/*
 * Builds EditProfileState for Koin by resolving UserApi and AccountCache from the scope, with no
 * qualifier and no parameters. The ParametersHolder passed in is not read.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds EditProfileState.
 */
public final class EditProfileStateFactory implements Function2<Scope, ParametersHolder, EditProfileState> {
    @Override
    public final EditProfileState invoke(Scope scope, ParametersHolder parameters) {
        return new EditProfileState((UserApi) scope.get(JvmClassMappingKt.getKotlinClass(UserApi.class), null, null), (AccountCache) scope.get(JvmClassMappingKt.getKotlinClass(AccountCache.class), null, null));
    }
}
