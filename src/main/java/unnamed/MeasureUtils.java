/*
 * Static wrapper over BoringLayout.isBoring with fallback line spacing on and no reused metrics
 * object. It returns null when the text cannot be laid out as a single boring line.
 */
package unnamed;

import android.text.BoringLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;

public final class MeasureUtils {
    public static BoringLayout.Metrics isBoring(CharSequence text, TextPaint paint, TextDirectionHeuristic textDirection) {
        return BoringLayout.isBoring(text, paint, textDirection, true, null);
    }
}
