/*
 * Animates the scale to 1 when visible or 0.8 when hidden, suspending until animateTo ends.
 */
package unnamed

suspend fun scaleAnimationCoroutine(scaleAnimatable: Animatable<Float, AnimationVector1D>, isVisible : Boolean, animationSpec: AnimationSpec<Float>) {
    val targetValue = if (isVisible) 1f else 0.8f
    scaleAnimatable.animateTo(targetValue, animationSpec)
}
