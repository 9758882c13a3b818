/*
 * Adapter that serves one of two roles through a single untyped target. As a DoubleMapper it
 * applies a colour space's transfer function and clamps the result; as an ItemCallback it forwards
 * clicks to a review holder's callback.
 */
package unnamed;

import android.view.View;

import kotlin.ranges.RangesKt;

// Holds a ColorSpaceRef or a ReviewHolder, depending on which interface is used.
public final class DelegatingRangeAdapter implements DoubleMapper, ItemCallback {
    public final Object target;

    public DelegatingRangeAdapter(Object obj) {
        this.target = obj;
    }

    @Override
    public double map(double d) {
        ColorSpaceRef colorSpaceRef = (ColorSpaceRef) this.target;
        // Clamps the transfer output into [minValue, maxValue]; with a range of 0 to 1, an output
        // of 1.2 becomes 1.0.
        return RangesKt.coerceIn(colorSpaceRef.transfer.map(d), colorSpaceRef.minValue, colorSpaceRef.maxValue);
    }

    @Override
    public void onItemClick(View view, int i, Object obj) {
        ReviewHolder reviewHolder = (ReviewHolder) this.target;
        User2 user = (User2) obj;
        ItemCallback itemCallback = reviewHolder.itemCallback;
        if (itemCallback != null) {
            itemCallback.onItemClick(view, i, user);
        }
    }
}
