/*
 * From the view model's scope, a clicked item with a video emits NavigateToVideoProductEvent; any
 * other item emits a product event by number.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.launch

fun ProductListViewModel.onProductClick(item: UserProductDisplay) {
    viewModelScope.launch {
        if (item.video != null) {
            _searchEvents.a(ShopNavigationEvent.NavigateToVideoProductEvent(item))
        } else {
            // A blank title or currency becomes null, and a null currency stays null.
            _searchEvents.a(ShopNavigationEvent.NavigateToProductEvent(item.no, item.title.ifBlank { null }, item.currency?.ifBlank { null }))
        }
    }
}
