/*
 * Wraps a Drawable as a resource, reporting the drawable's own class as the resource type and
 * estimating its size from its intrinsic dimensions.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class DrawableWrapper extends ResourceWrapper<Drawable> {
    public DrawableWrapper(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final Class<Drawable> getResourceType() {
        // This is the runtime class, so a subclass of Drawable reports itself, not Drawable.
        return (Class<Drawable>) this.value.getClass();
    }

    @Override
    public final void initialize() {
    }

    @Override
    public final int getByteSize() {
        // A 10x20 drawable gives 800; a width of -1 (no intrinsic width) with height 20 gives -80,
        // which is clamped to 1.
        Drawable drawable = this.value;
        // estimated as 4 bytes per pixel, at least 1
        return Math.max(1, drawable.getIntrinsicWidth() * drawable.getIntrinsicHeight() * 4);
    }
}
