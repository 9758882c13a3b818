/*
 * Composite draw operation that draws its child operations one after another, in list order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

import java.util.ArrayList;

public final class DrawableGroup extends ShapeOutline.DrawOperation {
    public final ArrayList<ShapeOutline.DrawOperation> drawables;
    public final Matrix matrix;

    public DrawableGroup(ArrayList<ShapeOutline.DrawOperation> drawables, Matrix matrix) {
        this.drawables = drawables;
        this.matrix = matrix;
    }

    @Override // unnamed.ShapeOutline.DrawOperation
    public final void draw(Matrix matrix, ShapePainter painter, int i, Canvas canvas) {
        for (ShapeOutline.DrawOperation operation : this.drawables) {
            // Each child receives the group's own matrix rather than the matrix passed in, so the
            // caller's matrix has no effect here.
            operation.draw(this.matrix, painter, i, canvas);
        }
    }
}
