/*
 * Coroutine body that reads the cached review timestamp from the view model's review preferences
 * and publishes it on cachedReviewTimestamp. invoke builds a new instance through create, sharing
 * the same view model, then runs the body straight away.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

@DebugMetadata(c = "com.ralverex.popchillapp.lab.ui.LabViewModel\$retrieveCachedReviewTimestamp\$1", f = "LabViewModel.kt", l = [], m = "invokeSuspend", v = 2)
class CachedReviewTimestampLoader(val viewModel: LabViewModel, completion: Continuation<Any?>?) : // 读取缓存的评价时间戳的协程
    SuspendLambda(2, completion), (Any?, Any?) -> Any? { // 实现Function2接口
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> { // 创建一个新的协程实例
        return CachedReviewTimestampLoader(this.viewModel, completion as Continuation<Any?>) // 使用同一个 viewModel 和新的 completion
    }

    override fun invoke(p1: Any?, p2: Any?): Any? { // 实现Function2接口
        // p1 must be a CoroutineScope and p2 a Continuation, or these casts throw
        // ClassCastException.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CachedReviewTimestampLoader).invokeSuspend(Result.success(Unit)) // 创建新实例并执行
    }

    override fun invokeSuspend(result: Result<Any?>): Any? { // 协程体
        // The body has no suspension point, so the result passed to invokeSuspend is not read.
        val timestamp = this.viewModel.reviewPreferences.getCachedReviewTimestamp() // 读取缓存的时间戳
        this.viewModel.cachedReviewTimestamp.publish(timestamp) // 发布时间戳
        return Unit // 返回 Unit
    }

}
