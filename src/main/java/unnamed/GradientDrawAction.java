/*
 * Draw callback that calls N1 on the o94 draw scope and then passes the stored xn1 brush, the two
 * gradient longs and the hz5 shape to fz5.K1, together with 0.0F and the value 104.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GradientDrawAction implements Function1 {
    public final xn1 brush;

    public final long gradientStart;

    public final long gradientEnd;

    public final hz5 shape;

    public GradientDrawAction(xn1 brush, long gradientStart, long gradientEnd, hz5 shape) {
        this.brush = brush;
        this.gradientStart = gradientStart;
        this.gradientEnd = gradientEnd;
        this.shape = shape;
    }

    @Override
    public final Object invoke(Object obj) {
        o94 drawscope = (o94) obj;
        // N1 is called before fz5.K1, so anything it draws is painted first.
        drawscope.N1();
        xn1 brush = this.brush;
        fz5.K1(drawscope, brush, gradientStart, gradientEnd, 0.0F, shape, 104);
        return Unit.INSTANCE;
    }
}
