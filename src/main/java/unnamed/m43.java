/*
 * FrameLayout subclass implementing n43, built through a protected constructor that passes a null
 * context. Every n43 method and the overlay getter end in throw null, so any call raises a
 * NullPointerException; the class contributes only its type and its FrameLayout base.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

public class m43 extends FrameLayout implements n43 {

    @Override
    public final void a() {
        throw null;
    }

    @Override
    public final void d() {
        throw null;
    }

    public Drawable getCircularRevealOverlayDrawable() {
        throw null;
    }

    @Override
    public int getCircularRevealScrimColor() {
        throw null;
    }

    @Override
    public n43.d getRevealInfo() {
        throw null;
    }

    @Override
    public void setCircularRevealOverlayDrawable(Drawable drawable) {
        throw null;
    }

    @Override
    public void setCircularRevealScrimColor(int color) {
        throw null;
    }

    @Override
    public void setRevealInfo(n43.d revealInfo) {
        throw null;
    }

    protected m43() {
        super(null);
    }
}
