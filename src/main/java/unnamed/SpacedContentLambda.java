/*
 * A four-argument composable lambda that, unless its flag check takes the else branch, draws
 * ImageComposables.placeholder with rij.c, 128, and fsh.b(6).
 */
package unnamed;

import kotlin.Unit;

public final class SpacedContentLambda implements zz7 {

    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        a2k scope = (a2k) o;
        x80.a.c state = (x80.a.c) o2;
        rx3 composer = (rx3) o3;
        // LoadingLambdaArgs.flags combines the incoming int with scope and state.
        int flags = LoadingLambdaArgs.flags((Integer) o4, scope, state);
        // The second argument is false only when bit 128 is set and bit 0 is clear.
        if (composer.o(flags & 1, (flags & 129) != 128)) {
            ImageComposables.placeholder(rij.c, null, 128.0f, fsh.b(6.0f), composer, 6, 2);
        } else {
            composer.D();
        }
        return Unit.INSTANCE;
    }
}
