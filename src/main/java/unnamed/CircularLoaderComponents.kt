/*
 * Draws two indeterminate progress indicators in Compose: a spinning circular arc and a linear
 * bar. CircularProgress runs four infinite animations on one transition and, on every frame,
 * combines them into a start angle and a sweep. It paints a full track ring and then the moving
 * arc, both through drawRing. CircularTrack passes four 0..1 values to LinearIndicatorDrawer.
 * drawArc turns start and end fractions of the width into a horizontal line and respects layout
 * direction.
 */
package unnamed

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.VectorConverter
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateValue
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.progressSemantics
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.abs
import kotlin.math.max

/**
 * ProgressMeasurePolicy removes this padding from the reported size, so the padded area reaches 10
 * dp above and below the bounds that other layouts see.
 */
val progressModifier: Modifier = Modifier
    .layout(ProgressMeasurePolicy)
    .semantics(mergeDescendants = true, properties = ProgressNoOpBlock)
    .padding(vertical = 10.dp)

/**
 * CircularTrack is 240 by 4 dp and CircularProgress is a 40 dp square. The cap adjustment also
 * uses this 40 dp diameter.
 */
val linearIndicatorWidth: Dp = 240.dp
val linearIndicatorHeight: Dp = 4.dp
val circularIndicatorDiameter: Dp = 40.dp

@Composable
fun CircularProgress(
    modifier: Modifier = Modifier,
    indicatorColor: Color = MaterialTheme.colorScheme.primary,
    indicatorWidth: Dp = 4.dp,
    trackColor: Color = Color.Transparent,
    indicatorCap: StrokeCap = StrokeCap.Round,
) {
    val stroke = with(LocalDensity.current) {
        Stroke(width = indicatorWidth.toPx(), cap = indicatorCap)
    }
    val transition = rememberInfiniteTransition()
    // Counts from 0 to 5 over 6660 ms, so each whole number lasts about 1332 ms, the length of one
    // cycle of the loops below.
    val currentRotation = transition.animateValue(
        initialValue = 0,
        targetValue = 5,
        typeConverter = Int.VectorConverter,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 6660, easing = LinearEasing),
        ),
    )
    val baseRotation = transition.animateFloat(
        initialValue = 0f,
        targetValue = 286f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1332, easing = LinearEasing),
        ),
    )
    // ProgressAnimSpecStart drives this head to 290 in the first half of each cycle. The tail,
    // startAngle, waits at 0 and catches up in the second half, so the sweep opens to 290 degrees
    // and then closes to 0.
    val endAngle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes(ProgressAnimSpecStart),
        ),
    )
    val startAngle = transition.animateFloat(
        initialValue = 0f,
        targetValue = 290f,
        animationSpec = infiniteRepeatable(
            animation = keyframes(ProgressAnimSpecEnd),
        ),
    )

    val combinedModifier = modifier
        .progressSemantics()
        .size(circularIndicatorDiameter)

    Canvas(modifier = combinedModifier) {
        drawRing(
            0f,
            360f,
            trackColor,
            stroke,
        )
        // Head + tail animation
        val rotationOffset = currentRotation.value * 216f % 360f
        // Across steps 0 to 4, rotationOffset takes the values 0, 216, 72, 288 and 144 degrees, so
        // each cycle starts the arc at a new place.
        val sweep = abs(endAngle.value - startAngle.value)
        // Subtracting 90 degrees moves angle 0 from three o'clock to twelve o'clock.
        val offset = baseRotation.value + (rotationOffset - 90f)
        val start = startAngle.value + offset
        // Shift the start by the angle that a round or square cap covers
        val capAdjustment = if (stroke.cap == StrokeCap.Butt) {
            0f
        } else {
            // This is half the stroke width expressed as an angle in degrees on the 20 dp radius.
            // With the default 4 dp width, 4 / 20 = 0.2 rad, times 57.29578 gives about 11.46, and
            // half of that is about 5.73 degrees.
            indicatorWidth / (circularIndicatorDiameter / 2f) * 57.29578f / 2f
        }
        // A sweep of at least 0.1 degrees keeps the arc from vanishing when head and tail meet.
        drawRing(
            start + capAdjustment,
            max(sweep, 0.1f),
            indicatorColor,
            stroke,
        )
    }
}

/**
 * Draws the 240 by 4 dp linear bar. Four repeating 0..1 values, named for the head and tail of two
 * lines, go with the colors, cap and gap size to LinearIndicatorDrawer, which serves as the canvas
 * draw block.
 */
@Composable
fun CircularTrack(
    modifier: Modifier,
    color: Color,
    trackColor: Color = MaterialTheme.colorScheme.secondaryContainer,
    strokeCap: StrokeCap = StrokeCap.Round,
    gapSize: Dp = 4.dp,
) {
    val transition = rememberInfiniteTransition()
    val firstLineHead = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = keyframes(firstLineHeadKeyframes)),
    )
    val firstLineTail = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = keyframes(firstLineTailKeyframes)),
    )
    val secondLineHead = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = keyframes(secondLineHeadKeyframes)),
    )
    val secondLineTail = transition.animateFloat(
        initialValue = 0f,
        targetValue = 1f,
        animationSpec = infiniteRepeatable(animation = keyframes(secondLineTailKeyframes)),
    )

    val combinedModifier = modifier
        .then(progressModifier)
        .progressSemantics()
        .size(linearIndicatorWidth, linearIndicatorHeight)

    Canvas(
        modifier = combinedModifier,
        onDraw = LinearIndicatorDrawer(
            strokeCap,
            gapSize,
            firstLineHead,
            trackColor,
            firstLineTail,
            color,
            secondLineHead,
            secondLineTail,
        ),
    )
}

/**
 * trimEasing shapes both angle keyframe blocks used by CircularProgress.
 */
val headEasing = CubicBezierEasing(0.0f, 0.0f, 0.65f, 1.0f)
val tailEasing = CubicBezierEasing(0.1f, 0.0f, 0.45f, 1.0f)
val trimEasing = CubicBezierEasing(0.4f, 0.0f, 0.2f, 1.0f)
val rotationEasing = CubicBezierEasing(0.2f, 0.0f, 0.8f, 1.0f)
val sweepEasingOut = CubicBezierEasing(0.4f, 0.0f, 1.0f, 1.0f)

/**
 * Draws the span between startFraction and endFraction of the canvas width as a line through the
 * vertical middle of the canvas.
 */
fun DrawScope.drawArc(
    startFraction: Float,
    endFraction: Float,
    color: Color,
    strokeWidth: Float,
    strokeCap: StrokeCap,
) {
    val arcSize = this.size.width
    val height = this.size.height
    val halfStroke = height / 2f
    val isLtr = layoutDirection == LayoutDirection.Ltr

    // In RTL the span is mirrored. On a 240 px bar, fractions 0.1 to 0.3 give x from 24 to 72 in
    // LTR and from 168 to 216 in RTL.
    val arcStart = if (isLtr) startFraction * arcSize else (1f - endFraction) * arcSize
    val arcSweep = if (isLtr) endFraction * arcSize else (1f - startFraction) * arcSize

    // A Butt cap, or a bar taller than it is wide, is drawn without clamping and with drawLine's
    // default cap.
    if (strokeCap == StrokeCap.Butt || height > arcSize) {
        drawLine(
            color,
            Offset(arcStart, halfStroke),
            Offset(arcSweep, halfStroke),
            strokeWidth,
        )
        return
    }

    // Keep round and square caps inside the bounds
    val capOffset = strokeWidth / 2f
    // With a 4 px stroke on a 240 px bar, the ends are clamped into 2..238 so the caps stop at the
    // edges.
    val range = capOffset..arcSize - capOffset
    val clampedStart = arcStart.coerceIn(range)
    val clampedEnd = arcSweep.coerceIn(range)

    // When the fractions are equal nothing is drawn; otherwise a round or square cap would leave a
    // dot.
    if (abs(endFraction - startFraction) > 0.000f) {
        drawLine(
            color,
            Offset(clampedStart, halfStroke),
            Offset(clampedEnd, halfStroke),
            strokeWidth,
            strokeCap,
        )
    }
}

fun DrawScope.drawRing(
    startAngle: Float,
    sweepAngle: Float,
    color: Color,
    stroke: Stroke,
) {
    // A 120 px canvas with a 12 px stroke gives a 108 px circle placed at (6, 6), so the stroke
    // stays inside the canvas.
    val inset = stroke.width / 2f
    val diameter = this.size.width - inset * 2f
    // These named arguments resolve to DrawScope's own drawArc, not to the fraction-based
    // extension above.
    drawArc(
        color = color,
        startAngle = startAngle,
        sweepAngle = sweepAngle,
        useCenter = false,
        topLeft = Offset(inset, inset),
        size = Size(diameter, diameter),
        style = stroke,
    )
}
