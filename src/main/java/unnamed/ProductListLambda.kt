/*
 * Adapts a single callback type to several behaviours: rendering a list into a scope, forwarding
 * typed text as an action, opening an event product, and updating a selection flag. Each branch
 * casts captured and arg to the types its kind expects, so a mismatched pairing throws
 * ClassCastException when invoked.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.productlist.views.ProductEventListFragment

/**
 * One-argument callback shared by several call sites; [kind] selects which body runs on [captured].
 */
class ProductListLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Kinds outside 0 to 3, including negatives, fall to the last branch, which records a
        // defect on the captured recorder.
        when (kind) {
            0 -> {
                val list = captured as List<*>
                val scope = arg as fsa
                val size = list.size
                // Passes the list size, together with the list wrapped both as the content type
                // and as the content.
                scope.d(size, null, ListItems.ContentType(list), di3(802480018, true, ListItems.Content(list)))
                return Unit
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val function1 = captured as (ProductListAction) -> Unit
                val text = arg as String
                // Each text change reaches the captured handler as an InputChanged action.
                function1.invoke(ProductListAction.InputChanged(text))
                return Unit
            }
            2 -> {
                val productEventListFragment = captured as ProductEventListFragment
                val userProductDisplay = arg as UserProductDisplay
                val itemListContext = ItemListContext("event_products", "活動商品列表")
                // The click is logged before navigation, so it is recorded on both paths below.
                Analytics.logClickedItem(itemListContext.id, itemListContext.name, userProductDisplay.productNoString, userProductDisplay.title)
                // Products with a video open the scored-products screen with a ScoredProduct built
                // here; the others open product detail by their number.
                if (userProductDisplay.video != null) {
                    val productNoString = userProductDisplay.productNoString
                    val title = userProductDisplay.title
                    // A missing price becomes 0, a missing currency TWD and a null isSaved false,
                    // so the ScoredProduct gets no nulls for these fields.
                    val price = userProductDisplay.price ?: 0
                    val brandName = userProductDisplay.brandName
                    val video = userProductDisplay.video
                    val listOf = listOf(userProductDisplay.thumbnailUrl)
                    val currency = userProductDisplay.currency
                    val str2 = currency ?: "TWD"
                    val couponTag = userProductDisplay.couponTag
                    val booleanValue = userProductDisplay.isSaved == true
                    val product = ScoredProduct(productNoString, title, price, brandName, null, null, true, null, video, listOf, str2, couponTag, booleanValue)
                    val findNavController = productEventListFragment.findNavController()
                    navigateSafely(
                        findNavController,
                        ProductEventListFragmentDirections.ActionGlobalToScoredProducts(null, product, null, itemListContext.id, itemListContext.name),
                    )
                } else {
                    val findNavController2 = productEventListFragment.findNavController()
                    navigateSafely(
                        findNavController2,
                        ProductEventListFragmentDirections.ActionGlobalToProductDetail(userProductDisplay.no, "", -1L, null, "other", itemListContext.id, itemListContext.name),
                    )
                }
                return Unit
            }
            3 -> {
                val node = captured as krk
                val selected = arg as Boolean
                // With no z, the flag is left alone and false is returned; otherwise the flag is
                // set and true is returned after the three follow-up calls.
                val state = node.z ?: return false
                state.c = selected
                di5.f(node).O()
                di5.f(node).N()
                dz5.a(node)
                return true
            }
            else -> {
                (captured as EventRecorder).record("listing defect")
                return Unit
            }
        }
    }
}
