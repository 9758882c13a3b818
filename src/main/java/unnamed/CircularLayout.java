/*
 * Custom ConstraintLayout that spreads its children evenly around a central view over a rounded,
 * filled background. Children are grouped by an integer layer tag. Each group gets its own spacing
 * and evenly stepped angles in a ConstraintSet, which is rebuilt from the current children and
 * applied in one step. Arrangement runs after inflation, and again through a posted runnable after
 * each child is added or removed.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Layout that places child views in a circular arrangement.
 */
public class CircularLayout extends ConstraintLayout {

    /**
     * Shared by addView and onViewRemoved: it is removed before each post, so several changes made
     * before the queue runs lead to a single arrange pass.
     */
    public final ArrangeChildrenRunnable arrangeRunnable;
    public final ShapedDrawable background;
    /**
     * Base spacing in pixels, read from the first styled attribute with 0 as default; layer 2 uses
     * a scaled-down copy of it.
     */
    public int spacing;

    public CircularLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(2131558866, this);

        // round background: every corner is half of the size
        background = new ShapedDrawable();
        FractionCornerSize cornerSize = new FractionCornerSize(0.5F);
        ShapeModel.Builder builder = background.drawableState.shapeModel.toBuilder();
        builder.topLeftCornerSize = cornerSize;
        builder.topRightCornerSize = cornerSize;
        builder.bottomRightCornerSize = cornerSize;
        builder.bottomLeftCornerSize = cornerSize;
        background.setShapeAppearanceModel(builder.build());
        background.setFillColor(ColorStateList.valueOf(-1));
        setBackground(background);

        TypedArray arr = context.obtainStyledAttributes(attrs, Styleables.CircularLayout, defStyle, 0);
        spacing = arr.getDimensionPixelSize(0, 0);

        arrangeRunnable = new ArrangeChildrenRunnable(this);

        arr.recycle();
    }

    /**
     * Overridden so the color only changes the fill of the rounded drawable, rather than replacing
     * the background with a plain color and losing the round shape.
     */
    @Override
    public final void setBackgroundColor(int backgroundColor) {
        background.setFillColor(ColorStateList.valueOf(backgroundColor));
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);

        // ConstraintSet.clone needs every child to have an id, so children added without one get a
        // generated id here.
        if (child.getId() == -1) {
            child.setId(View.generateViewId());
        }

        // A detached view has no handler, so nothing is posted then.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(arrangeRunnable);
            handler.post(arrangeRunnable);
        }
    }

    /**
     * Arranges the children of this layout in a circle.
     */
    public void arrangeChildren() {
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(this);

        // Children are grouped by layer so each circle gets its spacing and angles on its own;
        // HashMap order does not matter because the groups do not affect each other.
        Map<Integer, List<View>> groups = new HashMap<>();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);

            // the center view and children tagged "skip" are not arranged
            if (child.getId() != 2131362325 && !"skip".equals(child.getTag())) {
                // the layer tag picks the circle a child goes on, the first one by default
                Integer layer = (Integer) child.getTag(2131363255);
                // A layer tag that is not an Integer makes the cast above throw
                // ClassCastException.
                if (layer == null) {
                    layer = 1;
                }

                List<View> group = groups.get(layer);
                if (group == null) {
                    groups.put(layer, group = new ArrayList<>());
                }
                group.add(child);
            }
        }

        for (Map.Entry<Integer, List<View>> entry : groups.entrySet()) {
            List<View> group = entry.getValue();
            int layer = entry.getKey();

            int childSpacing = spacing;
            // Layer 2 gets 66% of the spacing, rounded: a spacing of 100 gives Math.round(66.0) =
            // 66. Every other layer uses the full spacing.
            if (layer == 2) {
                childSpacing = Math.round((float) spacing * 0.66F);
            }

            float rotation = 0.0F;
            for (View child : group) {
                ConstraintSet.Layout layoutParams;
                // constrain the child on a circle around the center view
                (layoutParams = constraintSet.j(child.getId()).e).A = 2131362325;
                layoutParams.B = childSpacing;
                layoutParams.C = rotation;

                // Angles start at 0 and step by 360 divided by the group size: four children get
                // 0, 90, 180 and 270 degrees.
                rotation += 360.0F / group.size();
            }
        }
        constraintSet.b(this);
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        // Arranges right away, because children inflated from XML were added while there was no
        // handler to post to.
        arrangeChildren();
    }

    @Override
    public final void onViewRemoved(View child) {
        super.onViewRemoved(child);
        Handler handler = getHandler();
        if (handler != null) {
            // Re-arranging after a removal spreads the remaining children of each layer evenly
            // again.
            handler.removeCallbacks(arrangeRunnable);
            handler.post(arrangeRunnable);
        }
    }
}
