package unnamed

import android.view.View
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

class ProductListBindCoroutine(
    val fragment: ProductEventListFragment,
    val binding: TypeInfoIncludedBinding
) {
    suspend fun ProductListBindCoroutine.invokeSuspend() {
        // The fragment's view lifecycle is used, not the fragment's own, so collection follows the
        // view rather than the fragment.
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        val state = vva.b.STARTED
        val collector = ProductListFlowCollector(fragment, binding)
        ugh.a(lifecycle, state, collector)
    }

    class ProductListFlowCollector(
        val fragment: ProductEventListFragment,
        val binding: TypeInfoIncludedBinding
    ) : suspend (lf4) -> Unit {
        override suspend fun invoke(scope: lf4) {
            val itemsFlow = n3.b(fragment.viewModel.items)
            val collector = ProductListItemsCollector(binding, fragment)
            n3.e(itemsFlow, collector)
            // Returning from the collect is treated as an error, because the items flow is
            // expected to never complete.
            CoroutineErrors.illegalState("SharedFlow never completes, this call should never return.")
        }

        class ProductListItemsCollector(
            val binding: TypeInfoIncludedBinding,
            val fragment: ProductEventListFragment
        ) : suspend (List<*>?) -> Unit {

            override suspend fun invoke(items: List<*>?) {
                val list = items
                val binding = binding
                // A null list and an empty list both show the empty view and skip the adapter, so
                // the adapter keeps its previous items.
                if (list != null && !list.isEmpty()) {
                    binding.emptyView.visibility = View.GONE
                    binding.contentView.visibility = View.VISIBLE
                    fragment.adapter.b(list)
                    return
                }
                val emptyView = binding.emptyView
                emptyView.visibility = View.VISIBLE
                binding.contentView.visibility = View.GONE
                return
            }
        }
    }
}
