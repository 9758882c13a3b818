/*
 * Looks up the scored-products layout's views after inflation and wires them to a view model. The
 * vm and lifecycleOwner setters both call bind, which returns early until both are set. After
 * that, a pull sets the model's swipe flag, a finished load stops the spinner, and each product
 * list goes to the recycler's adapter.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.appbar.MaterialToolbar
import com.ralverex.popchillapp.R

/**
 * Binding of fragment_scored_products: the toolbar and the feed of [vm], which shows its products
 * and its pull to refresh once [lifecycleOwner] is set.
 */
class ProductListBinding private constructor(private val rootView: View) : ViewBinding {
    val toolbar: MaterialToolbar = rootView.findViewById(R.id.toolbar)
    val recyclerView: RecyclerView = rootView.findViewById(R.id.recycler_view)
    private val refreshLayout: SwipeRefreshLayout = rootView.findViewById(R.id.refresh_layout)

    var vm: ScoredProductsViewModel? = null
        set(value) {
            field = value
            bind()
        }

    var lifecycleOwner: LifecycleOwner? = null
        set(value) {
            field = value
            bind()
        }

    /** Once both are set, whichever comes first. */
    private fun bind() {
        val vm = vm ?: return
        val owner = lifecycleOwner ?: return
        refreshLayout.setOnRefreshListener { vm.swipe.value = true }
        // Only false clears the spinner; true leaves it as it is.
        vm.isLoading.observe(owner) { if (!it) refreshLayout.isRefreshing = false }
        // The cast yields null until a ScoredProductAdapter is attached, so any list that arrives
        // before then is not shown.
        vm.scoredProducts.observe(owner) { (recyclerView.adapter as? ScoredProductAdapter)?.submitList(it) }
    }

    override fun getRoot(): View = rootView

    companion object {
        /**
         * As with LayoutInflater.inflate, true adds the view to parent and returns parent as the
         * root, so lookups then search the parent.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ProductListBinding(inflater.inflate(R.layout.fragment_scored_products, parent, attachToParent))
    }
}
