package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds FallbackBase.
 */
public final class FallbackBaseFactory implements Function2<Scope, ParametersHolder, FallbackBase> {
    /** The selector the registration passes; only 1 is used, and it builds FallbackBase. */
    public final int kind;

    public FallbackBaseFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final FallbackBase invoke(Scope scope, ParametersHolder parameters) {
        return new FallbackBase();
    }
}
