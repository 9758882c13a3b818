/*
 * Inset drawable that reports no padding and -1 as its minimum width and height, so a view using
 * it as a background takes neither padding nor a minimum size from it.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;

public final class FlatInsetDrawable extends InsetDrawable {
    public final boolean getPadding(Rect rect) {
        return false;
    }

    public final int getMinimumWidth() {
        return -1;
    }

    public final int getMinimumHeight() {
        return -1;
    }

    public FlatInsetDrawable(Drawable background, int insetLeft, int insetTop, int insetRight, int insetBottom) {
        super(background, insetLeft, insetTop, insetRight, insetBottom);
    }
}
