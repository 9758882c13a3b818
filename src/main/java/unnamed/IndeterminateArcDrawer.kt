/*
 * Draws an indeterminate circular progress frame: a full track circle first, then one arc whose
 * start and length come from four animated state holders.
 */
package unnamed

import kotlin.math.abs
import kotlin.math.max

class IndeterminateArcDrawer(
  val spacing: Float,
  val trackColor: Long,
  val arcColor: Long,
  val rotationState: ValueHolder<Int>,
  val headAngleState: ValueHolder<Float>,
  val tailAngleState: ValueHolder<Float>,
  val offsetState: ValueHolder<Float>,
  val drawStyle: DrawStyle
) : Function1<DrawScope, Unit> {
  override fun invoke(p1: DrawScope) {
    ProgressArcs.drawArc(p1, 0f, 360f, trackColor, drawStyle)
    // Each rotation step adds 216 degrees, wrapped into 0 to 360; for example, step 3 gives 648 %
    // 360 = 288.
    val groupRotation = rotationState.value * 216f % 360f
    val headToTailSweep = abs(
      headAngleState.value -
        tailAngleState.value
    )
    // The -90 moves the zero point from the right side of the circle to its top.
    val swipeAngle = groupRotation + -90f + offsetState.value
    // Non-zero cap shifts the start by half the spacing, converted to degrees
    val startAngle = swipeAngle + tailAngleState.value +
      if (drawStyle.cap == 0) 0f else spacing / 20f * 57.29578f / 2f
    // The sweep is kept at least 0.1 degrees, so the arc is still drawn when head and tail meet.
    val sweepAngle = max(headToTailSweep, 0.1f)
    ProgressArcs.drawArc(p1, startAngle, sweepAngle, arcColor, drawStyle)
  }
}
