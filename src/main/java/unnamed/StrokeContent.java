/*
 * Stroke content drawn with an animated colour. The constructor maps the spec's cap and join types
 * to Paint values and hands them to BaseStroke with the width, opacity, dash pattern and offset,
 * then registers a colour keyframe animation with the layer. updateValueCallback can redirect the
 * colour or install a colour-filter animation. draw applies the current colour and any filter to
 * the paint before BaseStroke draws.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeContent extends BaseStroke {
    public final ColorKeyframes colorAnimation;

    public ValueCallbackAnimation colorFilterAnimation;
    public final String contentName;
    public final boolean hidden;
    public final LayerContext layer;

    public StrokeContent(ContentContext drawContext, LayerContext layerContext, StrokeSpec cap) {
        Paint.Cap capVar;
        // Cap ordinals map 0 to BUTT, 1 to ROUND, and every other ordinal to SQUARE.
        int variantIndex = cap.capType.ordinal();
        if (variantIndex == 0) {
            capVar = Paint.Cap.BUTT;
        } else if (variantIndex == 1) {
            capVar = Paint.Cap.ROUND;
        } else {
            capVar = Paint.Cap.SQUARE;
        }
        Paint.Cap cap2 = capVar;
        Paint.Join joinVar = null;
        // Join ordinals map 0, 1 and 2 to MITER, ROUND and BEVEL; any other ordinal leaves the
        // join null, and it is passed to BaseStroke that way.
        int variantIndex2 = cap.joinType.ordinal();
        if (variantIndex2 == 0) {
            joinVar = Paint.Join.MITER;
        } else if (variantIndex2 == 1) {
            joinVar = Paint.Join.ROUND;
        } else if (variantIndex2 == 2) {
            joinVar = Paint.Join.BEVEL;
        }
        super(drawContext, layerContext, cap2, joinVar, cap.miterLimit, cap.opacity, cap.width, cap.lineDashPattern, cap.offset);
        this.layer = layerContext;
        this.contentName = cap.name;
        this.hidden = cap.hidden;
        ColorKeyframes colorAnimation2 = (ColorKeyframes) cap.color.createAnimation();
        this.colorAnimation = colorAnimation2;
        // The content listens for colour updates, and the layer holds the animation alongside its
        // others.
        colorAnimation2.addUpdateListener(this);
        layerContext.addAnimation(colorAnimation2);
    }

    @Override
    public final String getName() {
        return this.contentName;
    }

    @Override
    public final void updateValueCallback(LottieValueCallback callback, Object property) {
        super.updateValueCallback(callback, property);
        PointF point = RenderDefaults.pointA;
        // property keys are compared by identity; 2 is the stroke color key
        Integer strokeColor = 2;
        ValueAnimation colorKeyframes = this.colorAnimation;
        if (property == strokeColor) {
            colorKeyframes.setValueCallback(callback);
            return;
        }
        if (property == RenderDefaults.colorFilter) {
            // Any earlier filter animation is removed from the layer before the new one is added,
            // so at most one stays registered.
            ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
            if (valueCallbackAnimation != null) {
                this.layer.removeAnimation(valueCallbackAnimation);
            }
            ValueCallbackAnimation valueCallbackAnimation2 = new ValueCallbackAnimation<>(callback, null);
            this.colorFilterAnimation = valueCallbackAnimation2;
            valueCallbackAnimation2.addUpdateListener(this);
            this.layer.addAnimation(valueCallbackAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawingCallback tasklet) {
        // A hidden stroke draws nothing, not even through BaseStroke.
        if (this.hidden) {
            return;
        }
        ColorKeyframes keyframes = this.colorAnimation;
        // The colour is recomputed on every draw from the current keyframe and its interpolated
        // progress.
        int timeAt = keyframes.getIntValue(keyframes.keyframesWrapper.getCurrentKeyframe(), keyframes.getInterpolatedCurrentKeyframeProgress());
        Paint colorCopy = this.paint;
        colorCopy.setColor(timeAt);
        ValueCallbackAnimation valueCallbackAnimation = this.colorFilterAnimation;
        // Without a filter animation, the paint keeps whatever colour filter it already has.
        if (valueCallbackAnimation != null) {
            colorCopy.setColorFilter((ColorFilter) valueCallbackAnimation.getValue());
        }
        super.draw(canvas, parentMatrix, parentAlpha, tasklet);
    }
}
