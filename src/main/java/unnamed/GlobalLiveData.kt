package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The status values of the last push (badge number, timestamp, unread flags, video status, unread
 * message count), by key. Pushes arrive off the main thread, so this is a state flow; each push
 * replaces the whole map.
 */
val defaults = MutableStateFlow<Map<String, String>>(emptyMap())

object GlobalLiveData {
    /** [defaults] for the main screen's badge observer. */
    val counter: LiveData<Map<String, String>> = defaults.asLiveData()
}
