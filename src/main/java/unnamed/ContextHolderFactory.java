package unnamed;

import android.content.Context;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds a ContextHolder on the app's context.
 */
public final class ContextHolderFactory implements Function2<Scope, ParametersHolder, ContextHolder> {
    /** The selector the registration passes; only 0 is used, and it builds ContextHolder. */
    public final int kind;

    public ContextHolderFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final ContextHolder invoke(Scope scope, ParametersHolder parameters) {
        return new ContextHolder((Context) scope.get(JvmClassMappingKt.getKotlinClass(Context.class), null, null));
    }
}
