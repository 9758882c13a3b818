package unnamed

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Accessory
import com.ralverex.popchillapp.ui.listing.views.SelectAccessoryFragment

/** The accessory step's list: shown as fresh copies, and done is enabled while one is picked. */
class AccessoryStateHandler(
    private val viewModel: AccessoryListViewModel,
    private val fragment: SelectAccessoryFragment,
) : (ArrayList<Accessory>) -> Unit {
    override fun invoke(list: ArrayList<Accessory>) {
        val view = fragment.view ?: return
        (view.findViewById<RecyclerView>(R.id.recyclerView).adapter as? ProductAccessoryAdapter)?.submitList(list.map { it.copy() })
        view.findViewById<View>(R.id.doneButton).isEnabled = list.any { it.isSelected }
    }
}
