/*
 * Draws a circular reaction bubble and a small triangular indicator arrow, both driven by a shared
 * ReactionBubbleState. ReactionBubbleContent sizes, offsets, shadows and fills a 40dp circle, then
 * crossfades its icon when selection changes. ReactionBubbleIndicator animates a float target
 * derived from the state and draws through a remembered Path that drawArrowPath rebuilds on every
 * draw. The size, elevation, arrow and fade constants below are shared by both composables and by
 * the arrow drawing.
 */
package unnamed

import androidx.compose.animation.Crossfade
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.LocalElevationOverlay
import androidx.compose.material.MaterialTheme
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathFillType
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlin.math.min

val ReactionBubbleShape: Shape = CircleShape

val ReactionBubbleSpacing: Dp = 7.5.dp

val ReactionBubbleArrowOffset: Dp = 2.5.dp

val ReactionBubbleArrowWidth: Dp = 10.dp

val ReactionBubbleArrowHeight: Dp = 5.dp

val ReactionBubbleElevation: Dp = 6.dp

/**
 * Fade timing for the indicator's animated value: 300 ms with FastOutSlowInEasing.
 */
val ReactionBubbleFadeSpec: TweenSpec<Float> = tween(
    durationMillis = 300, easing = FastOutSlowInEasing
)

@Composable
fun ReactionBubbleContent(
  selected: Boolean,
  reactionOption: ReactionBubbleState,
  modifier: Modifier,
  arrowColor: Color = MaterialTheme.colors.surface,
  emojiColor: Color = contentColorFor(arrowColor)
) {
  // Keyed on both inputs, so the derived state is rebuilt whenever selection or the option object
  // changes.
  val elevated by remember(selected, reactionOption) {
    derivedStateOf(BubbleShadowCondition(selected, reactionOption))
  }
  // The overlay is always computed at ReactionBubbleElevation, even when the shadow is 0dp; if no
  // overlay is provided, arrowColor is used unchanged.
  val backgroundColor =
      LocalElevationOverlay.current?.apply(arrowColor, ReactionBubbleElevation) ?: arrowColor
  // Modifier order matters: shadow with clip=true comes before background, so the fill is clipped
  // to the circle and drawn above the shadow.
  Box(
      modifier
          .size(40.dp)
          .offset(BubbleOffset)
          .onGloballyPositioned(BubblePositionUpdater(reactionOption))
          .shadow(
              if (elevated) ReactionBubbleElevation else 0.dp,
              ReactionBubbleShape,
              clip = true
          )
          .background(backgroundColor, ReactionBubbleShape),
      contentAlignment = Alignment.Center
  ) {
    // Swaps the icon with a 100 ms crossfade rather than the 300 ms fade spec.
    Crossfade(targetState = selected, animationSpec = tween(100)) { shown ->
      ReactionBubbleIcon(shown, emojiColor, reactionOption)
    }
  }
}

@Composable
fun ReactionBubbleIndicator(
  reactionOption: ReactionBubbleState,
  arrowColor: Color,
  modifier: Modifier
) {
  // Created once per composition and reused on every draw; drawArrowPath resets it each time so
  // segments never accumulate.
  val path = remember { Path().apply { fillType = PathFillType.EvenOdd } }
  val targetValue by remember(reactionOption) {
    derivedStateOf(IndicatorTargetValue(reactionOption))
  }
  // The animation restarts toward the new target whenever the derived target value changes.
  val animatedValue = animateFloatAsState(
      targetValue = targetValue,
      animationSpec = ReactionBubbleFadeSpec
  )
  val indicatorModifier = modifier.semantics(mergeDescendants = false, properties = IndicatorSemantics)
  // The State object is passed, not its current value, so the drawer can read it at draw time.
  val onDraw = remember(reactionOption, animatedValue, arrowColor, path) {
    IndicatorArrowDrawer(reactionOption, animatedValue, arrowColor, path)
  }
  Canvas(indicatorModifier, onDraw)
}

/**
 * Builds a triangle with its base on top and its apex pointing down (w by h, both scaled), then
 * moves it beside the anchor bounds and draws it rotated about the DrawScope's center.
 */
fun DrawScope.drawArrowPath(
  path: Path,
  bounds: Rect,
  color: Color,
  alpha: Float,
  transform: ArrowTransform
) {
  // Required because the same Path instance is reused across frames.
  path.reset()
  path.moveTo(0f, 0f)
  val arrowWidth = ReactionBubbleArrowWidth
  val scale = transform.scale
  path.lineTo(arrowWidth.toPx() * scale, 0f)
  // Apex sits midway along the base, ReactionBubbleArrowHeight (scaled) below it.
  path.lineTo(arrowWidth.toPx() * scale / 2f, ReactionBubbleArrowHeight.toPx() * scale)
  // Half of the shorter side of the anchor bounds
  val halfSize = min(bounds.right - bounds.left, bounds.bottom - bounds.top) / 2f
  val halfArrowWidth = arrowWidth.toPx() * scale / 2f
  // Centers the arrow on center.x + halfSize, the right edge of a centered square on the shorter
  // side. Example: 100x60 px bounds at the origin, scale 1, 10 px width: halfSize 30, x = 50 + 30
  // - 5 = 75, so the base spans 75..85 and the apex is at 80.
  val x = bounds.center.x + halfSize - halfArrowWidth
  val y = bounds.center.y
  // The vertical shift adds half of ReactionBubbleArrowOffset below the bounds' center; with 60 px
  // height at density 1 that is 30 + 1.25.
  path.translate(Offset(x, ReactionBubbleArrowOffset.toPx() / 2f + y))
  // Closing after the translate joins the apex back to the translated starting point.
  path.close()

  val rotation = transform.rotation
  // The pivot is the canvas center, not the bounds center, so nonzero rotations also move the
  // arrow around the canvas.
  rotate(degrees = rotation, pivot = center) {
    drawPath(path, color, alpha = alpha)
  }
}
