/*
 * Holds an accessory row's view and the data set on it. bindAccessory and bindOption only store
 * values, and executePendingBindings copies the accessory onto the row, so the row changes only
 * after that call.
 */
package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R
import com.ralverex.popchillapp.data.models.product.Accessory

/** Binding of one accessory row (item_listing_choice): its name, checked when picked; a tap goes to the binder. */
class ItemAccessoryBinding private constructor(private val row: CheckedTextView) : ViewBinding {
    private var accessory: Accessory? = null
    private var callbacks: ProductAccessoryAdapter.AccessoryCallbacks? = null

    init {
        // Wired once at construction. The listener reads the fields at tap time, so it reports the
        // accessory bound last and does nothing while either field is null.
        row.setOnClickListener { accessory?.let { callbacks?.binder?.invoke(it) } }
    }

    override fun getRoot(): CheckedTextView = row

    fun bindAccessory(accessory: Accessory) {
        this.accessory = accessory
    }

    fun bindOption(callbacks: ProductAccessoryAdapter.AccessoryCallbacks) {
        this.callbacks = callbacks
    }

    fun executePendingBindings() {
        row.text = accessory?.name
        row.isChecked = accessory?.isSelected == true
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemAccessoryBinding(inflater.inflate(R.layout.item_listing_choice, parent, attachToParent) as CheckedTextView)
    }
}
