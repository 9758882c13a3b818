/*
 * Picks the target scroll offset for a paged list from a fling velocity and two candidate offsets.
 * It returns either the second or the third argument. The velocity sign, adjusted for orientation
 * and layout direction, gives the scroll direction. A fast fling picks by its sign alone. A slow
 * fling decides from how far the current position sits into its page.
 */
package unnamed;

public final class AnchorOffsetResolver implements TriFunction {
    public final ChunkListener state;
    public final ImageSource layoutDirection;

    public AnchorOffsetResolver(ChunkListener chunkListener, ImageSource imageSource) {
        this.state = chunkListener;
        this.layoutDirection = imageSource;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        float floatValue = ((Float) obj).floatValue();
        float floatValue2 = ((Float) obj2).floatValue();
        float floatValue3 = ((Float) obj3).floatValue();
        ChunkListener rawState = this.state;
        // True when the velocity counts as forward scrolling for this state.
        boolean currentValueOverMin = SpannableStyler.isScrollingForward(rawState, floatValue);
        int ordinal = 0;
        // In horizontal, non-Ltr layouts the direction is flipped, so the same velocity sign means
        // the opposite way.
        if (rawState.getLayoutInfo().getOrientation() != Orientation2.Vertical && this.layoutDirection != ImageSource.Ltr) {
            currentValueOverMin = !currentValueOverMin;
        }
        int pageSize = rawState.getLayoutInfo().getPageSize();
        // Page size 0 is guarded to avoid a division by zero; for example, offset 250 with page
        // size 100 gives 2.5.
        float ceilPageOffset = pageSize == 0 ? 0.0f : SpannableStyler.getScrollOffset(rawState) / pageSize;
        // Keeps only the fractional part, so 2.5 gives 0.5; the int cast truncates toward zero, so
        // negative offsets give a negative fraction, hence the Math.abs calls below.
        float absFractionPageOffset = ceilPageOffset - ((int) ceilPageOffset);
        DensityConverter density = rawState.density;
        // 0: slow fling, 1: positive velocity, 2: negative velocity
        if (!(Math.abs(floatValue) < density.toPx(400.0f))) {
            ordinal = floatValue > 0.0f ? 1 : 2;
        }
        // A slow fling past half a page takes the third value when moving forward and keeps the
        // second otherwise.
        if (ordinal == 0) {
            if (Math.abs(absFractionPageOffset) > 0.5f) {
                if (currentValueOverMin) {
                    floatValue2 = floatValue3;
                }
            } else {
                float absFractionPageOffset2 = Math.abs(absFractionPageOffset);
                DensityConverter density2 = rawState.density;
                DensityConverter unitDensity = LazyMeasuredItem.UnitDensity;
                float thresholdPx = density2.toPx(56.0f);
                // Example: pageExtent 1000 px with 56 dp equal to 112 px gives threshold min(112,
                // 500) / 1000 = 0.112. A fraction of 0.2 passes it and takes the third value when
                // not moving forward. Below the threshold, the third value wins when its magnitude
                // is no larger, with ties included.
                if (absFractionPageOffset2 >= Math.abs(Math.min(thresholdPx, rawState.getPageExtent() / 2.0f) / rawState.getPageExtent()) ? !currentValueOverMin : !(Math.abs(floatValue2) < Math.abs(floatValue3))) {
                    floatValue2 = floatValue3;
                }
            }
        } else if (ordinal != 1) {
            if (ordinal != 2) {
                floatValue2 = 0.0f;
            }
        } else {
            floatValue2 = floatValue3;
        }
        return Float.valueOf(floatValue2);
    }
}
