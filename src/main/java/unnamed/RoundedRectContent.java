/*
 * Builds an Android Path for a rounded rectangle centred on an animated position, with animated
 * size and corner radius, and caches it until an animation update. Constructor wiring makes each
 * animation call back into a(), which marks the path stale and invalidates the drawable. d()
 * rebuilds the path on the next request. b() collects the simultaneous trim paths and a fallback
 * corner radius from the preceding contents, and i() routes property overrides to one of the three
 * animations.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class RoundedRectContent implements ValueAnimation.UpdateListener, KeyPathElement, PathProvider {

    public final FloatKeyframeAnimation cornerRadius;
    public final boolean hidden;
    public final ContentContext lottieDrawable;
    public final ValueAnimation<?, PointF> positionAnimation;
    public final ValueAnimation<?, PointF> sizeAnimation;
    public final String name;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final SecondarySink trimPathContainer = new SecondarySink();
    /**
     * False until d() builds the path, and reset to false by a() on any animation update.
     */
    public boolean pathValid;
    /**
     * Taken from a ShapeContent in b(), and used only when the own corner radius is absent or 0.
     */
    public ValueAnimation<Float, Float> cornerRadiusAnimation = null;

    public RoundedRectContent(ContentContext lottieDrawable, LayerContext layerContext, ShapeData shapeData) {
        this.name = shapeData.a;
        this.hidden = shapeData.e;
        this.lottieDrawable = lottieDrawable;
        this.positionAnimation = shapeData.b.j();
        this.sizeAnimation = shapeData.c.j();
        this.cornerRadius = shapeData.d.j();
        // Each animation is given to the layer's g and then receives this object through a(this).
        layerContext.g(this.positionAnimation);
        layerContext.g(this.sizeAnimation);
        layerContext.g(this.cornerRadius);
        this.positionAnimation.a(this);
        this.sizeAnimation.a(this);
        this.cornerRadius.a(this);
    }

    @Override
    public final void a() {
        this.pathValid = false;
        this.lottieDrawable.invalidateSelf();
    }

    @Override
    public final void b(List<Content2> list, List<Content2> list2) {
        // Scans the contents in order. A later ShapeContent overwrites the radius taken from an
        // earlier one.
        for (int i = 0; i < list.size(); i++) {
            Content2 content = list.get(i);
            if ((content instanceof ListenerGroup) && ((ListenerGroup) content).c == TrimPathShape.Type.SIMULTANEOUSLY) {
                ListenerGroup trimPath = (ListenerGroup) content;
                ((ArrayList) this.trimPathContainer.a).add(trimPath);
                trimPath.c(this);
            } else if (content instanceof ShapeContent) {
                this.cornerRadiusAnimation = ((ShapeContent) content).b;
            }
        }
    }

    @Override
    public final void c(KeyPath keyPath, int i, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.g(keyPath, i, arrayList, keyPath2, this);
    }

    @Override
    public final Path d() {
        // A cached path is returned as is. Hidden content yields an empty path, which is also
        // cached.
        boolean valid = this.pathValid;
        Path path = this.path;
        if (valid) {
            return path;
        }
        path.reset();
        if (this.hidden) {
            this.pathValid = true;
            return path;
        }
        PointF size = this.sizeAnimation.e();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatKeyframeAnimation cornerRadius = this.cornerRadius;
        float radius;
        if (cornerRadius == null) {
            radius = 0.0f;
        } else {
            radius = cornerRadius.l();
        }
        // With a 0 radius and a fallback of 12 on a 100 by 40 shape, the radius becomes min(12,
        // 20) = 12.
        if (radius == 0.0f) {
            ValueAnimation<Float, Float> roundedCorners = this.cornerRadiusAnimation;
            if (roundedCorners != null) {
                radius = Math.min(roundedCorners.e().floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // The radius never exceeds half the shorter side. On a 100 by 40 shape, a radius of 30 is
        // capped to 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = this.positionAnimation.e();
        // Drawing starts on the right edge and runs clockwise. With centre (0,0), size 100 by 40
        // and radius 10, it starts at (50,-10), goes down to (50,10), and the arc box is
        // (30,0,50,20).
        path.moveTo(position.x + halfWidth, position.y - halfHeight + radius);
        path.lineTo(position.x + halfWidth, position.y + halfHeight - radius);
        RectF rect = this.rect;
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = position.y + halfHeight;
            rect.set(right - diameter, bottom - diameter, right, bottom);
            // Each corner arc sweeps 90 degrees from 0, 90, 180 and 270 in turn, inside a box with
            // sides twice the radius. Arcs are skipped when the radius is 0.
            path.arcTo(rect, 0.0f, 90.0f, false);
        }
        path.lineTo(position.x - halfWidth + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float bottom = position.y + halfHeight;
            float diameter = radius * 2.0f;
            rect.set(left, bottom - diameter, diameter + left, bottom);
            path.arcTo(rect, 90.0f, 90.0f, false);
        }
        path.lineTo(position.x - halfWidth, position.y - halfHeight + radius);
        if (radius > 0.0f) {
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = radius * 2.0f;
            rect.set(left, top, left + diameter, diameter + top);
            path.arcTo(rect, 180.0f, 90.0f, false);
        }
        path.lineTo(position.x + halfWidth - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = position.y - halfHeight;
            rect.set(right - diameter, top, right, diameter + top);
            path.arcTo(rect, 270.0f, 90.0f, false);
        }
        path.close();
        // The closed path goes to the container filled with trim paths in b() before it is cached.
        this.trimPathContainer.f(path);
        this.pathValid = true;
        return path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void i(LottieProperty lottieProperty, Object obj) {
        // Property keys are compared by identity with RenderDefaults constants, so each value
        // object picks the size, position or corner radius animation. Any other key is ignored.
        if (obj == RenderDefaults.pointG) {
            this.sizeAnimation.j(lottieProperty);
        } else if (obj == RenderDefaults.pointI) {
            this.positionAnimation.j(lottieProperty);
        } else if (obj == RenderDefaults.floatZero) {
            this.cornerRadius.j(lottieProperty);
        }
    }
}
