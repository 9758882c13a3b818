package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralverex.popchillapp.data.models.product.ProductSize
import com.ralverex.popchillapp.data.models.product.Size

/**
 * The sizes of one size type and the one chosen among them; the list is published anew, with the
 * chosen size marked, on every choice.
 */
class SizeDetailViewModel : ViewModel() {
    val productSize = MutableLiveData<ProductSize?>()
    val selectedSize = MutableLiveData<Size?>()

    private val _sizeList = MutableLiveData<List<Size>>()
    val sizeList: LiveData<List<Size>> = _sizeList

    fun setSizes(sizes: List<Size>) {
        _sizeList.value = sizes
    }

    /** Marks [size] (matched by id) as the only selected size and publishes the list as copies. */
    fun markSelected(size: Size?) {
        val sizes = _sizeList.value ?: return
        _sizeList.value = sizes.map { it.copy(isSelected = it.id == size?.id) }
    }
}
