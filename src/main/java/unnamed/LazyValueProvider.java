/*
 * Kind 0 reads getValue() from its target, which must be an nvc, casts it to Function1 and wraps
 * it in a new jra; every other kind clears field E of its dik target, makes several calls on it
 * and returns Boolean.TRUE.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LazyValueProvider implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueProvider(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                qvj state = (nvc) this.target;
                return new jra((Function1) state.getValue());
            default:
                dik node = (dik) this.target;
                node.E = null;
                di5.f(node).O();
                di5.f(node).N();
                dz5.a(node);
                return Boolean.TRUE;
        }
    }
}
