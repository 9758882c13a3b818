/*
 * Function1 that writes the four stored values, each wrapped in Dp2, into the constraint scope's
 * constraints under the keys start, top, end and bottom.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Áp dụng các ràng buộc bố cục cho phần đệm của một thành phần có thể kết hợp.
 */
public final class PaddingConstraintApplier implements Function1 {

    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public PaddingConstraintApplier(float start, float top, float end, float bottom) {
        this.start    = start;
        this.top      = top;
        this.end      = end;
        this.bottom   = bottom;
    }

    @Override
    public final Object invoke(Object object) {
        ConstraintScope constraintScope = (ConstraintScope)object;
        // Null-checks the scope before its constraints are read.
        constraintScope.getClass();
        NameValueSequence constraintSet = constraintScope.constraints;
        // Values are added as stored, in a fixed key order, with no range check.
        constraintSet.add(new Dp2(start), "start");
        constraintSet.add(new Dp2(top), "top");
        constraintSet.add(new Dp2(end), "end");
        constraintSet.add(new Dp2(bottom), "bottom");

        return Unit.INSTANCE;
    }
}
