/*
 * Holds category selection state as LiveData, starting at index 0 with the button disabled, and
 * publishes category lists for display.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.CategoryDisplay

class CategoryViewModel : BaseViewModel() {
    val selectedIndex: MutableLiveData<Int> = MutableLiveData(0)
    val categories: MutableLiveData<List<CategoryDisplay>> = MutableLiveData()
    val displayCategories: MutableLiveData<List<CategoryDisplay>> = MutableLiveData()
    val buttonState: MutableLiveData<ButtonState> = MutableLiveData(ButtonState.DISABLED)
    /** The categories of a deeper layer, each shown in another sheet. */
    val layerLiveData: MutableLiveData<List<CategoryDisplay>> = MutableLiveData()
    fun submitCategories(list: List<CategoryDisplay>?) {
        // Each entry with subcategories gets layer 0 in place, so the list published below carries
        // that value; a null list publishes null.
        list?.map {
            if (!it.subCategories.isEmpty()) it.layer = 0
        }
        displayCategories.setValue(list)
    }

}
