/*
 * Drawable holding an inner drawable and an int value; updating the value redraws it.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class TintableDrawable extends DrawableBase {
    public Drawable drawable;
    public int value;

    public final void updateValue(int value) {
        this.value = value;
        invalidateSelf();
    }

    @Override
    public final Drawable mutate() {
        // The inner field is replaced by what its mutate returns, and this wrapper itself is
        // returned.
        this.drawable = this.drawable.mutate();
        return this;
    }
}
