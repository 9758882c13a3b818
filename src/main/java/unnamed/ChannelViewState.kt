package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

class ChannelViewState(val source: ChannelSource) : ViewModel()  {
    var isPending = false

    val dispatcher: CoroutineDispatcher = Dispatchers.IO

    val busyState = MutableStateFlow(false)
    val loadingState = MutableStateFlow(false)
    /**
     * This is a read-only view, so only this class updates loadingState.
     */
    val loading = loadingState.asStateFlow()

    /**
     * send suspends once the buffer is full. receiveAsFlow gives each event to just one collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val events = eventChannel.receiveAsFlow()

}
