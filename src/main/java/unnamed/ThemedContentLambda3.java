/*
 * Three-argument composable lambda that returns the incoming modifier extended by bz5.c with a
 * ScaledGestureHandler. The handler is built from a long read from the composer, the content
 * callback and the highlighted flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ThemedContentLambda3 implements yz7 {
    public final Function0 content;
    public final boolean highlighted;

    public ThemedContentLambda3(Function0 function0, boolean z) {
        this.content = function0;
        this.highlighted = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boc modifier = (boc) obj;
        rx3 composer = (rx3) obj2;
        ((Integer) obj3).getClass();
        composer.K(-196777734);
        long j = ((grk) composer.H(irk.a)).a;
        boolean e = composer.e(j);
        Function0 function0 = this.content;
        boolean J = e | composer.J(function0);
        boolean z = this.highlighted;
        // Non-short-circuit | makes all three composer calls run every time, whatever the earlier
        // results.
        boolean b = J | composer.b(z);
        Object w = composer.w();
        // A new handler is made when any of those calls returns true or when w() gives the rx3.a.a
        // sentinel; otherwise the stored handler is reused.
        if (b || w == rx3.a.a) {
            w = new ScaledGestureHandler(j, function0, z);
            composer.p(w);
        }
        boc c = bz5.c(modifier, (Function1) w);
        composer.E();
        return c;
    }
}
