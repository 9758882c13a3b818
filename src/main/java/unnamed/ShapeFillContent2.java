/*
 * Fill content for an animated vector layer that paints the union of its sibling path providers
 * with an animated color and opacity. It can also apply an optional color filter and an optional
 * blur mask. The constructor creates the color, opacity and layer-blur animations from the fill
 * data and registers them with the layer. addValueCallback can later attach callbacks, a color
 * filter animation or a blur animation. Every animation update invalidates the drawable, and draw
 * reads the current animation values into a reused Paint3 and Path before drawing.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeFillContent2 implements DrawableContent, ValueAnimation.UpdateListener, ContentModel {
    public final ContentContext drawable;
    public final boolean hidden;
    public final String name;
    /**
     * Scratch path that getBounds and draw both reset and rebuild, so it holds only the most
     * recent union.
     */
    public final Path path = new Path();
    public final Paint3 paint = new Paint3(1);
    public final LayerContext layer;
    public final ColorKeyframes colorAnimation;
    public final IntegerKeyframes opacityAnimation;
    public ValueAnimation<Float, Float> blurRadiusAnimation;
    /**
     * Blur radius applied on the previous draw; while the radius stays the same, the mask filter
     * already on the paint is kept.
     */
    public float lastBlurRadius;
    /**
     * Filled by setContents with PathProvider entries only; their paths make up what is filled.
     */
    public final ArrayList contents = new ArrayList();
    public ValueCallbackAnimation colorFilterAnimation;

    public ShapeFillContent2(ContentContext contentContext, LayerContext layerContext, ShapeFillData shapeFillData) {
        this.layer = layerContext;
        this.name = shapeFillData.name;
        EndPointData endPointData = shapeFillData.opacity;
        ListDataSourceFactory listDataSourceFactory = shapeFillData.color;
        this.hidden = shapeFillData.hidden;
        this.drawable = contentContext;
        // A blur effect on the layer gives this fill its own blur-radius animation, registered
        // with the layer so the layer drives its progress.
        if (layerContext.getBlurEffect() != null) {
            ShapeData shapeData = (ShapeData) layerContext.getBlurEffect().blurriness;
            ValueAnimation<Float, Float> animation = shapeData.createAnimation();
            this.blurRadiusAnimation = animation;
            animation.addUpdateListener(this);
            layerContext.addAnimation(this.blurRadiusAnimation);
        }
        // Without color data both animations stay null and the fill type is never set; draw then
        // returns at once.
        if (listDataSourceFactory == null) {
            this.colorAnimation = null;
            this.opacityAnimation = null;
            return;
        }
        this.path.setFillType(shapeFillData.fillType);
        ValueAnimation colorKeyframeAnimation = listDataSourceFactory.createAnimation();
        this.colorAnimation = (ColorKeyframes) colorKeyframeAnimation;
        colorKeyframeAnimation.addUpdateListener(this);
        layerContext.addAnimation(colorKeyframeAnimation);
        ValueAnimation opacityKeyframeAnimation = endPointData.createAnimation();
        this.opacityAnimation = (IntegerKeyframes) opacityKeyframeAnimation;
        opacityKeyframeAnimation.addUpdateListener(this);
        layerContext.addAnimation(opacityKeyframeAnimation);
    }

    @Override
    public final void onValueChanged() {
        // Each registered animation calls back here, so any value change triggers a redraw.
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List list, List list2) {
        // Only the second list is scanned; matches are appended, so calling this again adds the
        // same providers a second time.
        for (int i = 0; i < list2.size(); ++i) {
            Content2 content = (Content2) list2.get(i);
            if (content instanceof PathProvider) {
                this.contents.add((PathProvider) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList arrayList, KeyPath keyPath2) {
        MiscUtils.resolveKeyPath(keyPath, depth, arrayList, keyPath2, this);
    }

    @Override
    public final void getBounds(RectF rectF, Matrix matrix, boolean applyParents) {
        Path path = this.path;
        // Each provider's path is transformed by the matrix into the shared path before the bounds
        // are measured.
        path.reset();
        for (int i = 0; i < this.contents.size(); ++i) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        path.computeBounds(rectF, false);
        // Grows the bounds by one unit on every side; for example, (10, 10, 20, 20) becomes (9, 9,
        // 21, 21).
        rectF.set(rectF.left - 1.0F, rectF.top - 1.0F, rectF.right + 1.0F, rectF.bottom + 1.0F);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(LottieProperty lottieProperty, Object value) {
        PointF pointA = RenderDefaults.pointA;
        // The property keys are matched by reference; Integer.valueOf returns cached instances for
        // small values, so a boxed 1 or 4 is the same object here.
        if (value == Integer.valueOf(1)) {
            this.colorAnimation.setValueCallback(lottieProperty);
            return;
        }
        if (value == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(lottieProperty);
            return;
        }
        ColorFilter colorFilter = RenderDefaults.colorFilter;
        LayerContext layer = this.layer;
        if (value == colorFilter) {
            ValueCallbackAnimation previous = this.colorFilterAnimation;
            // An earlier filter animation is removed from the layer first, so only one is
            // registered at a time.
            if (previous != null) {
                layer.removeAnimation(previous);
            }
            ValueCallbackAnimation callbackAnimation = new ValueCallbackAnimation<>(lottieProperty, null);
            this.colorFilterAnimation = callbackAnimation;
            callbackAnimation.addUpdateListener(this);
            layer.addAnimation(this.colorFilterAnimation);
            return;
        }
        if (value == RenderDefaults.floatSeventeen) {
            ValueAnimation<Float, Float> valueAnimation = this.blurRadiusAnimation;
            // An existing blur animation only gets the new callback; otherwise a callback
            // animation is created and registered, the same way the constructor registers one.
            if (valueAnimation != null) {
                valueAnimation.setValueCallback(lottieProperty);
                return;
            }
            this.blurRadiusAnimation = new ValueCallbackAnimation<>(lottieProperty, null);
            this.blurRadiusAnimation.addUpdateListener(this);
            layer.addAnimation(this.blurRadiusAnimation);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int parentAlpha, DrawingCallback callback) {
        // A hidden fill, or one built without color data, draws nothing.
        if (this.hidden || this.colorAnimation == null) {
            return;
        }
        ColorKeyframes colorKeyframes = this.colorAnimation;
        int color = colorKeyframes.getIntValue(colorKeyframes.keyframes.getCurrentKeyframe(), colorKeyframes.getInterpolatedProgress());
        // The opacity animation gives a percentage from 0 to 100, so 50 becomes 0.5.
        float opacity = ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        // Scales the parent alpha by the opacity; for example, parentAlpha 200 at opacity 0.5
        // gives 100, which is then passed through MiscUtils.clamp.
        int alpha = MiscUtils.clamp((int) (parentAlpha * opacity));
        Paint3 paint = this.paint;
        int alphaBits = alpha << 24;
        // Keeps the color's RGB bytes and replaces its alpha byte; for example, color 0xFF336699
        // with alpha 100 (0x64) becomes 0x64336699.
        paint.setColor((color & 0xFFFFFF) | alphaBits);
        ValueCallbackAnimation filterAnimation = this.colorFilterAnimation;
        if (filterAnimation != null) {
            paint.setColorFilter((ColorFilter) filterAnimation.getValue());
        }
        ValueAnimation<Float, Float> valueAnimation = this.blurRadiusAnimation;
        if (valueAnimation != null) {
            float floatValue = valueAnimation.getValue().floatValue();
            // A zero radius removes any blur set on the reused paint.
            if (floatValue == 0.0f) {
                paint.setMaskFilter(null);
            } else if (floatValue != this.lastBlurRadius) {
                LayerContext layerContext = this.layer;
                BlurMaskFilter blurMaskFilter;
                // The layer caches the last blur filter together with its radius
                if (layerContext.blurMaskFilterRadius == floatValue) {
                    blurMaskFilter = layerContext.blurMaskFilter;
                } else {
                    // The filter gets half the animated value as its radius; for example, 10
                    // becomes 5.
                    blurMaskFilter = new BlurMaskFilter(floatValue / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layerContext.blurMaskFilter = blurMaskFilter;
                    layerContext.blurMaskFilterRadius = floatValue;
                }
                paint.setMaskFilter(blurMaskFilter);
            }
            this.lastBlurRadius = floatValue;
        }
        if (callback != null) {
            // The callback gets the opacity on a 0 to 255 scale; for example, 0.5 gives 127.
            callback.applyTo((int) (opacity * 255.0F), paint);
        } else {
            // The paint is reused across draws, so a shadow from an earlier draw is cleared when
            // no callback is given.
            paint.clearShadowLayer();
        }
        Path path = this.path;
        path.reset();
        for (int i = 0; i < this.contents.size(); ++i) {
            path.addPath(((PathProvider) this.contents.get(i)).getPath(), matrix);
        }
        canvas.drawPath(path, paint);
    }
}
