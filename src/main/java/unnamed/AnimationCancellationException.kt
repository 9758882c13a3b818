/*
 * Cancellation exception that carries an integer code and the animation state it concerns.
 */
package unnamed

import java.util.concurrent.CancellationException

class AnimationCancellationException(
    val code: Int, 
    val animationValue: AnimationStateHolder<Float, AnimationVector1D>
) : CancellationException()
