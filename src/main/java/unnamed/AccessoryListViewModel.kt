package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.product.Accessory

/** The accessory step's own copies of the accessories, picks marked selected. */
class AccessoryListViewModel : BaseViewModel() {
    val accessories = MutableLiveData<ArrayList<Accessory>>()
}
