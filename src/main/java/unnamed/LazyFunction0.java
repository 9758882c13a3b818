/*
 * Runs one of two deferred actions chosen by id. For id 0, target is a ResolverContext, and FIRST
 * to FOURTH are resolved through its module into a fixed-size list in that order. For any other
 * id, target is a Function0 that is invoked, its result dropped and Unit returned.
 */
package unnamed;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyFunction0 implements Function0 {
    public final int id;
    public final Object target;

    public LazyFunction0(Object obj, int i) {
        this.id = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.id;
        Object obj = this.target;
        switch (i) {
            case 0:
                ResolverContext resolverContext = (ResolverContext) obj;
                return Arrays.asList(new ResolvedType[]{resolverContext.getModule().resolve(LookupNames.FIRST), resolverContext.getModule().resolve(LookupNames.SECOND), resolverContext.getModule().resolve(LookupNames.THIRD), resolverContext.getModule().resolve(LookupNames.FOURTH)});
            default:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
        }
    }
}
