/*
 * One-argument function with two behaviours picked by kind. Kind 0 builds a cache key from an
 * index into a list of product conditions. Any other kind updates an aspect-ratio state from a
 * successfully loaded image drawable.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.ralverex.popchillapp.data.models.product.Condition;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class KeyOrRatioFunction implements Function1 {
    public final int kind;
    public final Object target;

    public KeyOrRatioFunction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                int intValue = ((Integer) obj).intValue();
                // The key joins the literal "condition", the index and that condition's id; an
                // index outside the list throws.
                return CacheKeys.buildKey("condition", intValue, ((Condition) ((List) obj2).get(intValue)).getId());
            default:
                ObservableState aspectRatio = (ObservableState) obj2;
                ImagePainter.State.Success success = (ImagePainter.State.Success) obj;
                Drawable drawable = success.result.drawable;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                // Drawables with no intrinsic size report -1, so non-positive sizes are skipped to
                // avoid an infinite or negative ratio. For example, 1200 by 800 gives 1.5, which
                // is stored if the current value differs by more than 0.01.
                if (intrinsicWidth > 0 && intrinsicHeight > 0) {
                    float f = (float) intrinsicWidth / intrinsicHeight;
                    // Only update when the ratio changes noticeably.
                    if (Math.abs(f - ((Number) aspectRatio.getValue()).floatValue()) > 0.01f) {
                        aspectRatio.setValue(Float.valueOf(f));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
