package unnamed

import com.sendbird.android.exception.SendbirdException

/**
 * Hands the stored target and error to whichever handler it is invoked with.
 */
class SendbirdErrorAction3(val target: ChannelItem, val error: SendbirdException) :
    Function1<ChannelResultHandler, Unit> { // 将 target 和 error 交给传入的 handler
    override fun invoke(listener: ChannelResultHandler) { // 定义函数 invoke，接受一个 ChannelResultHandler 参数，返回一个 Unit
        listener.onResult(target, error) // 调用 ChannelResultHandler 的 onResult 方法，传递 target 和 error 作为参数
    }
}
