package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_product_menu. The seller sees the edit (when the product can be edited),
 * featured and group rows; other users see the report row. Everyone can share.
 */
class FragmentProductMenuBinding private constructor(private val rootView: View) : ViewBinding {
    val llEditProduct: LinearLayout = rootView.findViewById(R.id.ll_edit_product)
    val llFeaturedProduct: LinearLayout = rootView.findViewById(R.id.ll_featured_product)
    val llShareProduct: LinearLayout = rootView.findViewById(R.id.ll_share_product)
    val llGroupJoin: LinearLayout = rootView.findViewById(R.id.ll_group_join)
    val llReport: LinearLayout = rootView.findViewById(R.id.ll_report)
    private val statusView: TextView = rootView.findViewById(R.id.tv_product_status)
    private val featuredText: TextView = rootView.findViewById(R.id.tv_featured_product)

    var lifecycleOwner: LifecycleOwner? = null

    /** The product's status, shown at the top. */
    var label: String? = null
        set(value) {
            field = value
            statusView.text = value
        }

    /** Whether the viewer is the product's seller. */
    var enable: Boolean = false
        set(value) {
            field = value
            update()
        }

    /** Whether the product can still be edited. */
    var showIcon: Boolean = false
        set(value) {
            field = value
            update()
        }

    /** Whether the product is featured already. */
    var showLabel: Boolean = false
        set(value) {
            field = value
            update()
        }

    private fun update() {
        llEditProduct.isVisible = enable && showIcon
        llFeaturedProduct.isVisible = enable
        llGroupJoin.isVisible = enable
        llReport.isVisible = !enable
        featuredText.setText(if (showLabel) R.string.product_menu_withdraw_featured else R.string.product_menu_set_featured)
    }

    init {
        update()
    }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentProductMenuBinding {
            val view = inflater.inflate(R.layout.fragment_product_menu, parent, false)
            if (attachToParent) parent?.addView(view)
            return FragmentProductMenuBinding(view)
        }
    }
}
