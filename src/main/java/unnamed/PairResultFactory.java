package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds PairResult.
 */
public final class PairResultFactory implements Function2<Scope, ParametersHolder, PairResult> {
    /** The selector the registration passes; only 1 is used, and it builds PairResult. */
    public final int kind;

    public PairResultFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final PairResult invoke(Scope scope, ParametersHolder parameters) {
        return new PairResult();
    }
}
