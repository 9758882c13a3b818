/*
 * Passes a stored payload to a sink chosen by kind: kind 0 reports a not-supported error naming
 * the message, and any other kind delivers the payload as a channel.
 */
package unnamed

import com.sendbird.android.exception.SendbirdNotSupportedException

class ConsumerDispatcher(val payload : Any, val kind : Int) : Function1<Any?, Unit>
{
    override fun invoke(sink: Any?)
    {
        when (kind)
        {
            0 -> (sink as ResultSink).onError(SendbirdNotSupportedException("lateinit properties are not initialized.(${payload as BaseMessage})"))
            else -> (sink as ChannelSink).onChannel(payload as BaseChannel)
        }
    }
}
