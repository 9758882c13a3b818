package unnamed

import androidx.lifecycle.Observer
import com.ralverex.popchillapp.data.models.product.Size

/** Marks each newly chosen size in [viewModel]'s size list. */
class SizeDetailObserver(private val viewModel: SizeDetailViewModel) : Observer<Size?> {
    override fun onChanged(value: Size?) {
        viewModel.markSelected(value)
    }
}
