/*
 * Continuation for owner.getCachedMediaSourceForSdVideo. On resume it stores the result, sets the
 * sign bit of state and re-enters that method with two nulls and itself.
 */
package unnamed

import android.content.Context

class M3u8SourceContinuation(
    val owner: M3u8Utils,
    completion: CoroutineContinuation?
) : CoroutineContinuation(completion) {
    var context: Context? = null
    var url: String? = null
    var result: Any? = null
    var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        state = state or Integer.MIN_VALUE
        return owner.getCachedMediaSourceForSdVideo(null, null, this)
    }
}
