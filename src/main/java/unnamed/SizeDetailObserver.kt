package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.product.Size

/** The size step's sizes: a pick that is no longer among them is dropped. */
class SizeDetailObserver(private val viewModel: SizeDetailViewModel) : Observer<List<Size>> {
    override fun onChanged(value: List<Size>) {
        val picked = viewModel.selectedSize.value ?: return
        if (value.none { it.id == picked.id }) viewModel.selectedSize.value = null
    }
}
