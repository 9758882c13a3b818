/*
 * Draw callback that calls N1 on the scope, then draws the painter with the color filter only
 * while isVisible returns true. It mirrors the drawing horizontally when mirrored is set.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DrawWithPainter implements Function1 {
    public final Function0 isVisible;
    public final boolean mirrored;
    public final ImagePainter painter;
    public final BlendModeColorFilter colorFilter;

    public DrawWithPainter(Function0 function0, boolean z11, ImagePainter imagePainter, BlendModeColorFilter colorFilter) {
        this.isVisible = function0;
        this.mirrored = z11;
        this.painter = imagePainter;
        this.colorFilter = colorFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope scope = (DrawScope) obj;
        scope.N1();
        // Visibility is read again on every draw, so a change shows up at the next draw without a
        // new callback.
        if (!((Boolean) this.isVisible.invoke()).booleanValue()) {
            return Unit.INSTANCE;
        }
        boolean mirrored = this.mirrored;
        ImagePainter imagePainter = this.painter;
        BlendModeColorFilter filter = this.colorFilter;
        if (mirrored) {
            long pivot = scope.D1();
            CanvasDrawing.DrawContextImpl drawContext = scope.v1();
            long previousSize = drawContext.getSize();
            // The canvas is saved before scaling. The cleanup in finally receives the size read
            // before the transform, so it runs even if drawing throws.
            drawContext.getCanvas().save();
            try {
                // flip horizontally around the pivot
                drawContext.transform.scale(-1.0f, 1.0f, pivot);
                DrawHelpers.drawPainter(scope, imagePainter, filter);
            } finally {
                ExceptionThrower.restore(drawContext, previousSize);
            }
        } else {
            DrawHelpers.drawPainter(scope, imagePainter, filter);
        }
        return Unit.INSTANCE;
    }
}
