/*
 * A shared composable lambda that, inside a fixed-key replace group, returns a 150 ms tween. It
 * ignores its segment and changed arguments.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composer

object ComposableLambdaSingleton : TriFunction<Any?, Composer, Int, Any?> {
    override operator fun invoke(segment: Any?, composer: Composer, changed: Int): Any? {
        // This start must be paired with the endReplaceGroup below before returning.
        composer.startReplaceGroup(1528582156)
        val spec = tween<Any?>(durationMillis = 150)
        composer.endReplaceGroup()
        return spec
    }
}
