package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.google.android.material.tabs.TabLayout
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_common_product_list: the toolbar, the product grid, its empty view and spinner,
 * and the sort tabs and filter bar that only a coupon's products show.
 */
class FragmentCommonProductListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.refresh_layout)
    val dataList: RecyclerView = rootView.findViewById(R.id.data_list)
    val viewEmpty: LinearLayout = rootView.findViewById(R.id.view_empty)
    val progress: CircularProgressIndicator = rootView.findViewById(R.id.progress)
    val sortTabs: TabLayout = rootView.findViewById(R.id.sort_tabs)
    val couponBar: LayoutCouponFilterBarBinding = LayoutCouponFilterBarBinding.bind(rootView.findViewById(R.id.coupon_bar))

    var lifecycleOwner: LifecycleOwner? = null
    /** The list's view model: the grid's (viewmodels) or a coupon's (viewmodel) ProductListViewModel. */
    var viewModel: ViewModel? = null

    /** Whether the list has products: the grid shows only when it has. */
    var hasData: Boolean? = null
        set(value) {
            field = value
            dataList.isVisible = value == true
        }

    override fun getRoot(): View = rootView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentCommonProductListBinding(inflater.inflate(R.layout.fragment_common_product_list, parent, attachToParent))
    }
}
