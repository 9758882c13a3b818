package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/** The search-by-picture camera screen's state: its spinner, the camera binding and the screen's one-off events. */
class ChannelViewState : ViewModel()  {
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
    val eventFlow get() = events

    /** The spinner over the camera. */
    val errorFlow get() = loading
    val cameraBound = MutableStateFlow(false)

    /** Set while a capture is under way, so a second tap takes no second photo. */
    var started = false

    fun onCloseClicked() { viewModelScope.launch { eventChannel.send(NavigationEvent3.NavigateBack) } }

    fun onGalleryClicked() { viewModelScope.launch { eventChannel.send(NavigationEvent3.PickFromGallery) } }

    fun onCaptureClicked() {
        if (started) return
        started = true
        viewModelScope.launch { eventChannel.send(NavigationEvent3.TakePhoto) }
    }

}
