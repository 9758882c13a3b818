/*
 * Suspending block that asks VideoPlayerPool.instance to prepare videoUrl, run as a two-step state
 * machine keyed by label. invoke builds a fresh copy through create and starts it. If prepare
 * suspends, the block returns the suspension marker and later resumes in branch 1, which only
 * rethrows a failed result.
 */
package unnamed

@CoroutineDebugInfo(c = "com.ralverex.popchillapp.ui.compose.common.ProductVideoPlayerKt\$ProductVideoPlayer\$2\$1\$1\$1", f = "ProductVideoPlayer.kt", l = [94], m = "invokeSuspend", v = 2)
class ProductVideoLoader(
    @JvmField val videoUrl: String,
    completion: ContinuationHandle<*>?
) : SuspendLambdaBase(2, completion), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: ContinuationHandle<*>): ContinuationHandle<Unit> {
        return ProductVideoLoader(videoUrl, completion) as ContinuationHandle<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScopeHandle, p2 as ContinuationHandle<*>) as ProductVideoLoader).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = SuspendState.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                ResultChecks.throwIfFailure(result)
                // Set before the call so that a resume after suspension lands in branch 1 instead
                // of preparing again.
                label = 1
                if (VideoPlayerPool.instance.prepare(videoUrl, this) == suspended) {
                    return suspended
                }
            }
            1 -> ResultChecks.throwIfFailure(result)
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
