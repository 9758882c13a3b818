/*
 * A Drawable that draws nothing, ignores alpha and color filters, and reports itself as
 * translucent. It also exposes cos 45°, about 0.7071, as a shared constant.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public final class DrawableDefaults extends Drawable {

    public static final double COS_45_DEGREES = Math.cos(Math.toRadians(45.0d));
    public static final int DEFAULT_ALPHA = 0;

    @Override
    public void draw(Canvas canvas) {
    }

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public int getOpacity() {
        // Reporting TRANSLUCENT tells the framework that this drawable may let content behind it
        // show through.
        return PixelFormat.TRANSLUCENT;
    }
}
