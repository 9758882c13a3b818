/*
 * Runs one of three unrelated callbacks, chosen by kind: 0 reacts to a feed's paging load states,
 * 1 fills in the serial descriptor of a polymorphic serializer, and any other value handles a
 * product click in a product list. The target and the argument are cast to the types that branch
 * expects, so a mismatched pair fails with a ClassCastException.
 */
package unnamed

import unnamed.Analytics as AnalyticsLogger2

import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.feeds.FeedFragment
import com.ralverex.popchillapp.ui.productlist.views.ProductList2Fragment
import kotlin.jvm.functions.Function1
import retrofit2.HttpException
import java.io.IOException

class FragmentActionLambda2(private val target: Any, private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val fragment = target as FeedFragment
                val loadState = p1 as CombinedLoadStates
                // The first error is taken in prepend, append, refresh order; if append and
                // refresh both failed, the append error is the one handled.
                val error = loadState.prepend as? LoadState.Error
                    ?: loadState.append as? LoadState.Error
                    ?: loadState.refresh as? LoadState.Error
                // Nothing is reported while a refresh is still loading, even if an error was found
                // above.
                if (loadState.refresh is LoadState.Loading) return
                val localError = error?.error
                // IOExceptions are only logged.
                if (localError is IOException) AppLogger.d("IOException")
                else if (localError is HttpException) {
                    // A 401 sends the user to the entry screen; any other HTTP error shows a
                    // snackbar with the response message.
                    if (localError.code() == 401) fragment.navigateToEntry()
                    else SnackbarHelper.show(
                        fragment.binding.root,
                        fragment.getString(R.string.something_went_wrong, localError.message())
                    )
                }
            }
            1 -> {
                val contextualSer = target as PolymorphicSpec<*>
                val d = p1 as ClassSerialDescriptorBuilder
                // The descriptor gets two elements in this order: a string "type" and a contextual
                // "value" whose name embeds the base class's serial name.
                d.element("type", String.serializer().descriptor)
                val elementDescriptor = buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" + contextualSer.kClass.serialName() + ">",
                    ModelBase.Contextual
                )
                d.element("value", elementDescriptor)
                @Suppress("UNCHECKED_CAST")
                d.annotations = contextualSer.annotations as List<Annotation>
            }
            else -> {
                val fragment = target as ProductList2Fragment
                val product = p1 as UserProductDisplay
                // -1 stands for a missing list id, and the click is logged to analytics only when
                // both the id and the list type are present.
                val listID = fragment.arguments?.getLong("product list id") ?: -1L
                val listType = fragment.arguments?.getString("product list type")

                if (listID != -1L && listType != null) {
                    val listTitle = ProductList2Fragment.getListTitle(listType)
                    AnalyticsLogger2.logClickedItem(listID.toString(), listTitle, product.productNoString)
                }
                fragment.isLoaded = true

                // Products with a video open the scored-products screen with a ScoredProduct built
                // from the display item. A null price becomes 0, a null currency becomes "TWD" and
                // a null saved flag becomes false. Products without a video open the product page
                // instead.
                if (product.video != null) {
                    val shorts = ScoredProduct(
                        product.productNoString,
                        product.title,
                        product.price ?: 0,
                        product.brandName,
                        null,
                        null,
                        true,
                        null,
                        product.video,
                        listOf(product.thumbnailUrl),
                        product.currency ?: "TWD",
                        product.couponTag,
                        product.isSaved == true
                    )
                    fragment.findNavController().safeNavigate(ActionGlobalToScoredProducts(null, shorts, null, null, null))
                }
                else fragment.findNavController().safeNavigate(ActionGlobalToProduct(product.no, "", -1L, null, "other", null, null))
            }
        }
    }
}
