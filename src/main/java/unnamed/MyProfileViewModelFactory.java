/*
 * A Koin definition function that returns a new MyProfileViewModel on each call, ignoring the
 * scope and parameters, because the view model takes no constructor arguments.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds MyProfileViewModel.
 */
public final class MyProfileViewModelFactory implements Function2<Scope, ParametersHolder, MyProfileViewModel> {
    @Override
    public final MyProfileViewModel invoke(Scope scope, ParametersHolder parameters) {
        return new MyProfileViewModel();
    }
}
