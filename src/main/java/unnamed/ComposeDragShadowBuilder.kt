/*
 * Drag shadow drawn by a caller-supplied paint block at a packed size, with the touch point at its
 * centre. Drawing points a fresh scope's draw parameters at the system canvas, the given density,
 * ImageSource.Ltr and the size. It then runs the block and writes the earlier parameter values
 * back, so the scope is left as it was found.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Point
import android.view.View

class ComposeDragShadowBuilder(
    val density: DensityImpl,
    val size: Long,
    val drawBlock: (PaintScope) -> Unit
) : View.DragShadowBuilder() {

    override fun onDrawShadow(canvas: Canvas) {
        val drawScope = CanvasPaintScope()
        val layoutDirection = ImageSource.Ltr
        val canvasWrapper = CanvasUtils2.sharedCanvas

        val reusableCanvas = Canvas2()
        reusableCanvas.canvas = canvas

        val drawParams = drawScope.drawParams

        // Save old values
        val oldDensity = drawParams.density
        val oldLayoutDirection = drawParams.layoutDirection
        val oldCanvas = drawParams.canvas
        val oldSize = drawParams.size

        // Set new params
        drawParams.density = density
        drawParams.layoutDirection = layoutDirection
        drawParams.canvas = reusableCanvas
        drawParams.size = size

        // The save and restore pair brackets the block, so canvas state it pushes is popped before
        // the old parameters return.
        reusableCanvas.save()

        drawBlock(drawScope)

        reusableCanvas.restore()

        // Restore old values
        drawParams.density = oldDensity
        drawParams.layoutDirection = oldLayoutDirection
        drawParams.canvas = oldCanvas
        drawParams.size = oldSize
    }

    override fun onProvideShadowMetrics(shadowSize: Point, shadowTouchPoint: Point) {
        // Width sits as float bits in the high 32 bits of size and height in the low 32. Each is
        // divided by density and then passed to roundToPx, e.g. 200f at density 2 becomes
        // roundToPx(100f).
        val dragShadowWidth = density.roundToPx(Float.fromBits((size shr 32).toInt()) / density.density)
        val dragShadowHeight = density.roundToPx(Float.fromBits((size and 0xffffffffL).toInt()) / density.density)

        shadowSize.set(dragShadowWidth, dragShadowHeight)

        // Integer division, so a 201 by 100 shadow is touched at (100, 50).
        shadowTouchPoint.set(shadowSize.x / 2, shadowSize.y / 2)
    }

}
