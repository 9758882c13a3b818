/*
 * Fades content in or out as a transition moves toward or away from one target state.
 */
package unnamed

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.animateFloat
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer

@Composable
public fun TransitionContentLambda(
  transition: Transition<Any?>,
  spec: FiniteAnimationSpec<Float>,
  targetState: Any?,
  content: @Composable (Any?) -> Unit,
) {
  // Animates with spec toward 1 while the transition's state equals targetState and toward 0
  // otherwise.
  val alpha = transition.animateFloat(transitionSpec = { spec }) { state ->
    if (state == targetState) {
      1f
    } else {
      0f
    }
  }
  Box(Modifier.graphicsLayer { this.alpha = alpha.value }) { content(targetState) }
}
