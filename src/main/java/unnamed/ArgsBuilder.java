/*
 * Builds a two-element argument array from a nif (its a field, then gzh.a applied to its b value
 * wrapped in ia6, with mzh.b and the uxh scope) and returns w93.e of it.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ArgsBuilder implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] args = new Object[2];
        uxh scope = (uxh) obj;
        nif style = (nif) obj2;
        args[0] = style.a;
        txh saver = gzh.a_4;
        int match = style.b;
        args[1] = gzh.a(new ia6(match), mzh.b, scope);
        return w93.e(args);
    }
}
