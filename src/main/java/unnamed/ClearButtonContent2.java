/*
 * Compose lambda body that calls e69.a with the text "Clear", g63.a() and a resource colour from
 * sa3.a when composer.o lets it run; otherwise it calls composer.D().
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ClearButtonContent2 implements Function2 {
    @Override
    public final Object invoke(Object o, Object o1) {
        rx3 composer = (rx3) o;
        int changed = (Integer) o1;
        if (composer.o(changed & 1, (changed & 3) != 2)) {
            e69.a(g63.a(), "Clear", null, sa3.a(2131100544, composer), composer, 48, 4);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
