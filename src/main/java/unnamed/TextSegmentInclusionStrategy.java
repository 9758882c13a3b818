/*
 * Adapts a SegmentPredicate to the platform's Layout.TextInclusionStrategy by passing both
 * rectangles to it and unboxing the answer.
 */
package unnamed;

import android.graphics.RectF;
import android.text.Layout;

public final class TextSegmentInclusionStrategy implements Layout.TextInclusionStrategy {
    public final SegmentPredicate check;

    public TextSegmentInclusionStrategy(SegmentPredicate predicate) {
        check = predicate;
    }

    @Override
    public final boolean isSegmentInside(RectF rect1, RectF rect2) {
        Object result = check.invoke(rect1, rect2);
        // A null or non-Boolean answer throws here.
        return ((Boolean)result).booleanValue();
    }
}
