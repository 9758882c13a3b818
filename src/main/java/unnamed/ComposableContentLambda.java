/*
 * A four-argument composable lambda. Unless its flag check takes the else branch, it builds a
 * value from rij.c, a resource looked up through sa3.a, and hah.a, then draws it with uk1.a.
 */
package unnamed;

import kotlin.Unit;

public final class ComposableContentLambda implements zz7 {

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        a2k scope = (a2k) o;
        x80.a.b state = (x80.a.b) o2;
        rx3 composer = (rx3) o3;
        // ContentLambdaArgs.flags combines the incoming int with scope and state to produce the
        // flags used below.
        int flags = ContentLambdaArgs.flags((Integer) o4, scope, state);
        // 129 is 128 + 1, so the second argument is false only when bit 128 is set and bit 0 is
        // clear.
        if (composer.o(flags & 1, (flags & 129) != 128)) {
            uk1.a(sp0.b(rij.c, sa3.a(2131099841, composer), hah.a), composer, 0);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
