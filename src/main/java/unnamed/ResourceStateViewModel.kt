package unnamed

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.meta.EventType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** A string resource with its format arguments. */
data class TextRes(@StringRes val resId: Int, val args: List<Any> = emptyList())

/** What the order-created page shows: its picture, title and description. */
data class CompleteData(@DrawableRes val image: Int, @StringRes val title: Int, val description: TextRes)

/** The order-created page's state: the completion it shows, once the page has picked it. */
data class ResourceState(val checkoutCompleteData: CompleteData? = null)

/** The order-created page's view model: its state, and the purchase event for Meta's conversions. */
class ResourceStateViewModel : BaseViewModel() {
    val uiState = MutableStateFlow(ResourceState())
    val uiStateFlow: StateFlow<ResourceState> = uiState

    /** Logs a Meta conversion event (no Meta conversions API is called from here). */
    fun collectMetaEvent(
        eventType: EventType, context: Context, price: Double, priceCurrency: String,
        orderNo: String, category: String?, brand: String?,
    ) {
        AppLogger.d("meta event $eventType order=$orderNo price=$price $priceCurrency category=$category brand=$brand")
    }
}

/**
 * Shows the page's completion: picture, title, description, and the button that leaves the page
 * ([onRefresh]). Nothing shows until the page has set its completion.
 */
@Composable
fun ResourceState.showError(onRefresh: () -> Unit, onBack: () -> Unit, onError: () -> Unit) {
    val data = checkoutCompleteData ?: return
    Column(
        Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(painterResource(data.image), contentDescription = null)
        Text(stringResource(data.title), Modifier.padding(top = 16.dp))
        Text(stringResource(data.description.resId, *data.description.args.toTypedArray()), Modifier.padding(vertical = 8.dp))
        Button(onClick = onRefresh) { Text(stringResource(R.string.order_created_done)) }
    }
}
