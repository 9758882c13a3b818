/*
 * Draws one marker shape on a canvas for a styled leading-margin span. The bullet style resolves a
 * path, round rect or rect for the key, layout direction and density. The shape is painted
 * starting at startX and centred vertically on centerY. direction sets the layout direction, and
 * for round rects it also scales the width and so its sign.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShapeDrawAction implements Function0 {
    public final StyledLeadingMarginSpan state;

    public final long key;

    public final int direction;

    public final Canvas canvas;

    public final Paint paint;

    public final int startX;

    public final float centerY;

    public ShapeDrawAction(StyledLeadingMarginSpan styledLeadingMarginSpan, long key, int direction, Canvas canvas, Paint paint, int startX, float centerY) {
        this.state = styledLeadingMarginSpan;
        this.key = key;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.startX = startX;
        this.centerY = centerY;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StyledLeadingMarginSpan styledLeadingMarginSpan = this.state;
        TextStyleSpec textStyleSpec = styledLeadingMarginSpan.bullet;
        long key = this.key;
        int direction = this.direction;
        // Any positive direction means left-to-right. Zero or a negative value gives
        // right-to-left.
        ImageSource layoutDirection = direction > 0 ? ImageSource.Ltr : ImageSource.Rtl;
        DensityConverter density = styledLeadingMarginSpan.paintDelegate;
        ShapeOutcome outcome = textStyleSpec.resolve(key, layoutDirection, density);
        float startX = this.startX;
        if (outcome instanceof ShapeOutcome.PathOutcome) {
            Canvas canvas = this.canvas;
            Paint paint = this.paint;
            float centerY = this.centerY;
            canvas.save();
            PathInterface shape = ((ShapeOutcome.PathOutcome) outcome).path;
            CoroutineScopeContext bounds = shape.getBounds();
            // Moves the origin to startX and half the bounds height above centerY. For example, a
            // path 10 high with centerY 50 is drawn from y 45.
            canvas.translate(startX, centerY - ((bounds.bottom - bounds.top) / 2.0f));
            // Only Android-backed paths can be drawn. Any other PathInterface ends in an
            // unsupported-operation error.
            if (!(shape instanceof AndroidPath)) {
                UnsupportedOperations.throwUnsupported("Unable to obtain android.graphics.Path");
                return null;
            }
            canvas.drawPath(((AndroidPath) shape).path, paint);
            // Restoring undoes the translate, so later drawing on the shared canvas keeps its
            // original origin.
            canvas.restore();
        } else if (outcome instanceof ShapeOutcome.RoundRectOutcome) {
            ShapeOutcome.RoundRectOutcome roundRectOutcome = (ShapeOutcome.RoundRectOutcome) outcome;
            Canvas roundRectCanvas = this.canvas;
            Paint roundRectPaint = this.paint;
            int roundRectDirection = this.direction;
            float roundRectCenterY = this.centerY;
            RoundRectGeometry roundRect = roundRectOutcome.roundRect;
            // When isUniformColor accepts the geometry, a single radius is used for both axes. It
            // is the float stored in the high 32 bits of topLeftCornerRadius, drawn through
            // drawRoundRect.
            if (GifDrawableEncoder.isUniformColor(roundRect)) {
                float cornerRadius = Float.intBitsToFloat((int) (roundRect.topLeftCornerRadius >> 32));
                // The far edge is startX plus width times direction. With width 8, direction -1
                // and startX 20, the rect spans x 20 back to 12.
                roundRectCanvas.drawRoundRect(startX, roundRectCenterY - (roundRect.getHeight() / 2.0f), (roundRect.getWidth() * roundRectDirection) + startX, (roundRect.getHeight() / 2.0f) + roundRectCenterY, cornerRadius, cornerRadius, roundRectPaint);
            } else {
                // Otherwise the geometry becomes a path and is drawn at the same centred offset as
                // in the path case.
                AndroidPath path = GraphicsUtils.createPath();
                PathInterface.addRoundRect(path, roundRect);
                roundRectCanvas.save();
                roundRectCanvas.translate(startX, roundRectCenterY - (roundRect.getHeight() / 2.0f));
                roundRectCanvas.drawPath(path.path, roundRectPaint);
                roundRectCanvas.restore();
            }
        } else {
            // RectOutcome is the only case left, and any other outcome is treated as unreachable.
            if (!(outcome instanceof ShapeOutcome.RectOutcome)) {
                Unreachable.throwUnreachable();
                return null;
            }
            CoroutineScopeContext coroutineScopeContext = ((ShapeOutcome.RectOutcome) outcome).rect;
            float halfHeight = (coroutineScopeContext.bottom - coroutineScopeContext.top) / 2.0f;
            // Top and bottom sit halfHeight either side of centerY. The far horizontal edge comes
            // from interpolating the rect's right and left with direction and startX.
            this.canvas.drawRect(startX, this.centerY - halfHeight, Interpolators.interpolate(coroutineScopeContext.right, coroutineScopeContext.left, this.direction, startX), halfHeight + this.centerY, this.paint);
        }
        return Unit.INSTANCE;
    }
}
