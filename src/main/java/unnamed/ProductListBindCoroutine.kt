/*
 * Binds a fragment's event product list to its screen. While the view lifecycle is at least
 * STARTED, the outer collector subscribes to the view model's eventProducts. The inner collector
 * shows each list in the adapter or, on null or empty input, swaps to the empty view.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.ralverex.popchillapp.databinding.ContentProductEventListBinding as TypeInfoIncludedBinding
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import kotlinx.coroutines.CoroutineScope

class ProductListBindCoroutine(
    val binding: TypeInfoIncludedBinding,
    val fragment: ProductEventListFragment
) {
    suspend fun collect() {
        val lifecycle = fragment.viewLifecycleOwner.lifecycle
        val state = Lifecycle.State.STARTED
        val collector = ProductListFlowCollector(fragment, binding)
        // repeatOnLifecycle cancels the collection when the view drops below STARTED, restarts it
        // when the view returns, and suspends until the lifecycle is destroyed.
        lifecycle.repeatOnLifecycle(state, collector)
    }

    class ProductListFlowCollector(
        val fragment: ProductEventListFragment,
        val binding: TypeInfoIncludedBinding
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            val itemsFlow = fragment.viewModel.eventProducts
            val collector = ProductListItemsCollector(binding, fragment)
            itemsFlow.collect { collector(it) }
            // Collecting a shared flow ends only by cancellation, so reaching this line is treated
            // as an error.
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }

        class ProductListItemsCollector(
            val binding: TypeInfoIncludedBinding,
            val fragment: ProductEventListFragment
        ) : suspend (List<*>?) -> Unit {

            override suspend fun invoke(items: List<*>?) {
                val list = items
                val binding = binding
                // Null and empty lists both show the empty view; otherwise the unchecked cast
                // assumes UserProductDisplay elements.
                if (list != null && !list.isEmpty()) {
                    binding.emptyView.visibility = View.GONE
                    binding.contentView.visibility = View.VISIBLE
                    @Suppress("UNCHECKED_CAST")
                    fragment.adapter.submitList(list as List<UserProductDisplay>)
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
