/*
 * Draws a progress ring in a Compose DrawScope: a full inactive arc from 0 to 1 first, then up to
 * two active arcs over it whose bounds are read from State on each draw.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

class ProgressArcDrawer(
    private val inactiveColor: Long,
    private val activeColor: Long,
    private val firstStart: State<Float>,
    private val firstEnd: State<Float>,
    private val secondStart: State<Float>,
    private val secondEnd: State<Float>,
) : Function1<DrawScope, kotlin.Unit> {
    override operator fun invoke(drawScope: DrawScope): kotlin.Unit {
        val arcSize: Float = drawScope.size.width
        drawArc(drawScope, 0.0f, 1.0f, inactiveColor, arcSize)
        // An active arc is drawn only when its start value is greater than its end; equal values
        // draw nothing.
        if ((firstStart.value - firstEnd.value > 0)) {
            drawArc(drawScope, firstStart.value, firstEnd.value, activeColor, arcSize)
        }
        if ((secondStart.value - secondEnd.value > 0)) {
            drawArc(drawScope, secondStart.value, secondEnd.value, activeColor, arcSize)
        }
        return kotlin.Unit
    }
}
