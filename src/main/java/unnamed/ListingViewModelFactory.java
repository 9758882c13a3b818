/*
 * A Koin definition: each call resolves the repository from the scope and builds a new
 * ListProductViewModel around it.
 */
package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds the listing screens' view model, ListProductViewModel.
 */
public final class ListingViewModelFactory implements Function2<Scope, ParametersHolder, ListProductViewModel> {
    @Override
    public final ListProductViewModel invoke(Scope scope, ParametersHolder parameters) {
        // The two nulls request the unqualified repository and pass no parameters on.
        return new ListProductViewModel((ProductRepository2) scope.get(JvmClassMappingKt.getKotlinClass(ProductRepository2.class), null, null));
    }
}
