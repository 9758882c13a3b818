/*
 * Koin definition function: each call resolves the AccountRepository from the given scope and
 * wraps it in a new ProductSearchViewModel.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds ProductSearchViewModel.
 */
public final class ProductSearchViewModelFactory implements Function2<Scope, ParametersHolder, ProductSearchViewModel> {
    /** The selector the registration passes; only 0 is used, and it builds ProductSearchViewModel. */
    public final int kind;

    public ProductSearchViewModelFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ProductSearchViewModel invoke(Scope scope, ParametersHolder parameters) {
        // Neither kind nor the passed parameters are read, and the repository is looked up with no
        // qualifier or parameters, so every call yields a fresh view model.
        return new ProductSearchViewModel((AccountRepository) scope.get(JvmClassMappingKt.getKotlinClass(AccountRepository.class), null, null));
    }
}
