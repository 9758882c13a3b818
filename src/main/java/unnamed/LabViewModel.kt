package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.Event
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The lab's demo list: the menu's entries while demos are shown, none otherwise, and one-shot
 * messages (string resource ids) for the screen to toast.
 */
class LabViewModel(private val demoMenu: DemoMenu) : ViewModel() {
    private val items = MutableStateFlow(demoMenu.items.items)
    val labItems: StateFlow<List<DemoItem>> = items
    val itemsData: LiveData<List<DemoItem>> = items.asLiveData()
    val messageData = MutableLiveData<Event<Int>?>()

    fun showDemos(show: Boolean) {
        items.value = if (show) demoMenu.items.items else emptyList()
    }

    fun requestAppReview() {
        messageData.value = Event(R.string.lab_app_review_requested)
    }
}
