package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.jvm.functions.Function2;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

/**
 * Builds DemoMenu.
 */
public final class DemoMenuFactory implements Function2<Scope, ParametersHolder, DemoMenu> {
    /** The selector the registration passes; only 0 is used, and it builds DemoMenu. */
    public final int kind;

    public DemoMenuFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final DemoMenu invoke(Scope scope, ParametersHolder parameters) {
        return new DemoMenu();
    }
}
