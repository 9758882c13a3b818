/*
 * Scales a view by amounts read from three dimension resources, driven by progress passed through
 * this.a.getInterpolation. Depending on gravity side and toEdge, the X scale grows toward
 * stretchRight/width or shrinks toward stretchLeft/width, with the pivot on the gravity edge. The
 * Y scale shrinks toward stretchY/height. When the view is a ViewGroup, each child then gets its
 * own pivot and scale after the parent has been scaled.
 */
package unnamed;

import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import java.util.WeakHashMap;

public final class ViewStretchTransformer extends qyb<View> {

    public final float stretchLeft;
    public final float stretchRight;
    public final float stretchY;

    public ViewStretchTransformer(View view) {
        super(view);
        Resources resources = view.getResources();
        this.stretchLeft = resources.getDimension(2131166092);
        this.stretchRight = resources.getDimension(2131166091);
        this.stretchY = resources.getDimension(2131166093);
    }

    public final void applyStretch(float progress, int gravity, boolean toEdge) {
        float interpolation = this.a.getInterpolation(progress);
        WeakHashMap<View, cam> viewPropertyMap = l7m.a;
        View stretchedView = this.b;
        // Absolute LEFT is 3. RIGHT is 5 and CENTER_HORIZONTAL is 1, and both give 1 after & 3, so
        // only left gravity sets isLeft.
        int horizontalGravity = Gravity.getAbsoluteGravity(gravity, stretchedView.getLayoutDirection()) & 3;
        boolean isLeft = horizontalGravity == 3;
        // True when toEdge matches the side: left with toEdge true, or not left with toEdge false.
        // In either case X grows.
        boolean isStretchingLeft = toEdge == isLeft;

        int width = stretchedView.getWidth();
        int height = stretchedView.getHeight();
        // Views with zero width or height are left unchanged, which also keeps the divisions below
        // off zero.
        if (((float) width) <= 0f) {
            return;
        }

        if (((float) height) <= 0f) {
            return;
        }

        // Each amount becomes a fraction of the size. For example, stretchRight 20 on a width of
        // 200 gives growX 0.1.
        float shrinkX = this.stretchLeft / ((float) width);
        float growX = this.stretchRight / ((float) width);
        float shrinkY = this.stretchY / ((float) height);
        stretchedView.setPivotX(isLeft ? 0f : (float) width);

        float stretchFactor = nt.a(0f, isStretchingLeft ? growX : -shrinkX, interpolation);
        float scaleX = stretchFactor + 1.0f;
        stretchedView.setScaleX(scaleX);
        float scaleY = 1.0f - nt.a(0f, shrinkY, interpolation);
        stretchedView.setScaleY(scaleY);
        if (!(stretchedView instanceof ViewGroup)) {
            return;
        }

        // Counter-scale the children so their content keeps its proportions.
        ViewGroup viewGroup = (ViewGroup) stretchedView;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            // The child pivot is placed in the child's own coordinates. width - right + childWidth
            // equals width - left, which is the parent's right edge; -left is the parent's left
            // edge. So the child pivot sits on the edge opposite the parent's pivot, and -top is
            // the parent's top.
            float pivotX = isLeft ? ((float) (width - child.getRight() + child.getWidth())) : -((float) child.getLeft());
            child.setPivotX(pivotX);
            child.setPivotY(-((float) child.getTop()));
            // Only the growing case counter-scales X. For example, a stretchFactor of 0.1 gives
            // 0.9.
            float scaleXFactor = isStretchingLeft ? 1.0f - stretchFactor : 1.0f;
            // The zero check avoids dividing by scaleY. For example, scaleX 1.1, scaleY 0.95 and
            // factor 1 give about 1.158.
            float scaleYFactor = scaleY != 0f ? scaleX / scaleY * scaleXFactor : 1.0f;
            child.setScaleX(scaleXFactor);
            child.setScaleY(scaleYFactor);
        }
    }
}
