package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DetailViewModel.
 */
public final class DetailViewModelFactory implements Function2<Scope, ParametersHolder, DetailViewModel> {
    /** The selector the registration passes; only 0 is used, and it builds DetailViewModel. */
    public final int kind;

    public DetailViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final DetailViewModel invoke(Scope scope, ParametersHolder parameters) {
        return new DetailViewModel();
    }
}
