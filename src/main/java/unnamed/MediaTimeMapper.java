/*
 * Turns a TextSpanLayout's current position into a TimeRange(0, position minus the low 32 bits of
 * packedRange). When there is no position it returns null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MediaTimeMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        SpanLayoutBase textSpanLayout = (TextSpanLayout) obj;
        Number currentPosition = textSpanLayout.getCurrentPosition();
        if (currentPosition != null) {
            int intValue = currentPosition.intValue();

            long j = textSpanLayout.packedRange;
            int unset = TextRange2.Unset;

            // For example, position 500 with a low half of 120 gives TimeRange(0, 380).
            return new TimeRange(0, intValue - ((int) (j & 4294967295L)));
        }
        return null;
    }
}
