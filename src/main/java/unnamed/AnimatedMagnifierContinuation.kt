/*
 * Animates the magnifier position to a target offset using magnifierSpringSpec.
 */
package unnamed

suspend fun animateMagnifierPosition(animatable: Animatable<TextOffset, AnimationVector2D>, targetPosition: TextOffset) {
    animatable.animateTo(targetPosition, magnifierSpringSpec)
}
