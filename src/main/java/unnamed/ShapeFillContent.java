/*
 * Draws a layer that is a solid colour rectangle of the layer model's width and height. drawLayer
 * takes the colour from a colour callback or the model, then combines colour alpha, layer opacity
 * and parent alpha into the paint alpha. It applies shadow and colour filter, then fills the
 * corners mapped through the parent matrix. getBounds reports the same rectangle through the
 * bounds matrix, and addValueCallback installs the callbacks that drawLayer reads.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public final class ShapeFillContent extends LayerContext {
    public final ShapeLayer layer;
    public final RectF rect;
    public final Paint3 paint;
    /**
     * Four x,y pairs for the rectangle's corners, reused on every draw.
     */
    public final float[] points;
    public final Path path;
    /**
     * Both stay null until a matching value callback is added; drawLayer then reads them on each
     * draw.
     */
    public ValueCallbackAnimation colorFilterAnimation;
    public ValueCallbackAnimation colorAnimation;

    public ShapeFillContent(ContentContext lottieContext, ShapeLayer layerModel) {
        super(lottieContext, layerModel);
        this.rect = new RectF();
        this.paint = new Paint3();
        this.points = new float[8];
        this.path = new Path();
        this.layer = layerModel;
        this.paint.setAlpha(0);
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setColor(layerModel.color);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.getBounds(outBounds, parentMatrix, applyParents);
        this.rect.set(0.0f, 0.0f, this.layer.solidWidth, this.layer.solidHeight);
        // The rectangle is mapped in place, so it must be reset from the layer size on each call.
        this.boundsMatrix.mapRect(this.rect);
        outBounds.set(this.rect);
    }

    @Override
    public final void addValueCallback(PropertyValueCallback callback, Object property) {
        super.addValueCallback(callback, property);
        // Properties are compared by identity; other properties reach only the superclass.
        if (property == RenderDefaults.colorFilter) {
            this.colorFilterAnimation = new ValueCallbackAnimation(callback, null);
        } else if (property == Integer.valueOf(1)) {
            this.colorAnimation = new ValueCallbackAnimation(callback, null);
        }
    }

    @Override
    public final void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha, DrawingCallback shadowRenderer) {
        int alpha = Color.alpha(this.layer.color);
        // A transparent model colour skips drawing even when a colour callback would supply an
        // opaque one.
        if (alpha == 0) {
            return;
        }
        ValueCallbackAnimation valueCallbackAnimation = this.colorAnimation;
        Integer num;
        if (valueCallbackAnimation == null) {
            num = null;
        } else {
            num = (Integer) valueCallbackAnimation.getValue();
        }
        if (num != null) {
            this.paint.setColor(num.intValue());
        } else {
            this.paint.setColor(this.layer.color);
        }
        ValueAnimation<Integer, Integer> valueAnimation = this.transform.opacityAnimation;
        // Without an opacity animation the layer counts as fully opaque (100).
        int opacity = valueAnimation == null ? 100 : valueAnimation.getValue().intValue();
        // Combine the layer colour's alpha, the layer opacity (0-100) and the parent alpha (0-255).
        int intValue = (int) (alpha / 255.0f * opacity / 100.0f * (parentAlpha / 255.0f) * 255.0f);
        // Example: colour alpha 255, opacity 50 and parent alpha 255 give 0.5 * 255 = 127.5,
        // truncated to 127.
        this.paint.setAlpha(intValue);
        if (shadowRenderer != null) {
            if (Color.alpha(shadowRenderer.color) > 0) {
                // The radius is kept above zero, since Paint removes the shadow layer for a radius
                // of 0.
                this.paint.setShadowLayer(Math.max(shadowRenderer.radius, Float.MIN_VALUE), shadowRenderer.dx, shadowRenderer.dy, shadowRenderer.color);
            } else {
                this.paint.clearShadowLayer();
            }
        } else {
            this.paint.clearShadowLayer();
        }
        ValueCallbackAnimation valueCallbackAnimation2 = this.colorFilterAnimation;
        if (valueCallbackAnimation2 != null) {
            this.paint.setColorFilter((ColorFilter) valueCallbackAnimation2.getValue());
        }
        // A combined alpha of 0 skips the path, though the paint has already been updated.
        if (intValue > 0) {
            this.points[0] = 0.0f;
            this.points[1] = 0.0f;
            this.points[2] = this.layer.solidWidth;
            this.points[3] = 0.0f;
            this.points[4] = this.layer.solidWidth;
            this.points[5] = this.layer.solidHeight;
            this.points[6] = 0.0f;
            this.points[7] = this.layer.solidHeight;
            parentMatrix.mapPoints(this.points);
            this.path.reset();
            this.path.moveTo(this.points[0], this.points[1]);
            this.path.lineTo(this.points[2], this.points[3]);
            this.path.lineTo(this.points[4], this.points[5]);
            this.path.lineTo(this.points[6], this.points[7]);
            // Returning to the first corner and closing makes a closed quadrilateral; the mapped
            // corners may form a rotated or skewed shape.
            this.path.lineTo(this.points[0], this.points[1]);
            this.path.close();
            canvas.drawPath(this.path, this.paint);
        }
    }
}
