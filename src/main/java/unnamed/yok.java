/*
 * Saves a zok as two slots, value.a and value.b wrapped in zqk, each passed through gzh.a with the
 * same scope; slot order is part of the result.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class yok implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object[] saved = new Object[2];
        uxh scope = (uxh) obj;
        zok value = (zok) obj2;
        saved[0] = gzh.a(value.a, gzh.a_4, scope);
        long selection = value.b;
        saved[1] = gzh.a(new zqk(selection), gzh.p, scope);
        return w93.e(saved);
    }
}
