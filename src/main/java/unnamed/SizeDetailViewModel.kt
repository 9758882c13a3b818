package unnamed

import androidx.lifecycle.MutableLiveData
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size

/** The size step's size group, its sizes (the picked one marked selected) and the pick. */
class SizeDetailViewModel : BaseViewModel() {
    val productSize = MutableLiveData<ProductSize>()
    val sizeList = MutableLiveData<List<Size>>()
    val selectedSize = MutableLiveData<Size?>()

    fun setSizes(sizes: List<Size>) {
        sizeList.value = sizes
    }
}
