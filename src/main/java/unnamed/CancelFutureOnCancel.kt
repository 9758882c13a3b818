/*
 * Lets a ScheduledFuture serve as a CancelHandler: b ignores its cause, and toString shows the
 * wrapped future.
 */
package unnamed

import java.util.concurrent.ScheduledFuture

/**
 * 被调用时取消[future]，不中断正在执行的任务
 */
class CancelFutureOnCancel(val future: ScheduledFuture<*>) : CancelHandler {
    override fun b(cause: Throwable?) {
        future.cancel(false)
    }

    override fun toString(): String = "CancelFutureOnCancel[$future]"
}
