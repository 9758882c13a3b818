/*
 * Kind 0 handles a home product click. Products with a video open the scored products screen with
 * a ScoredProduct built from the display item, and others open product detail. Both pass "home"
 * and the list context's id and name. Any other kind draws an action button composable for a
 * FragmentActionInvoker2, or skips the group when the composer reports nothing to redo. Both
 * branches return Unit.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.ralverex.popchillapp.data.models.analysis.ItemListContext
import com.ralverex.popchillapp.data.models.product.UserProductDisplay
import com.ralverex.popchillapp.data.models.product.VideoObject
import com.ralverex.popchillapp.data.models.product.list.ScoredProduct
import com.ralverex.popchillapp.ui.home.HomeFragment

// Two callbacks share this class; kind selects which body runs.
class ProductClickLambda(
    val target: Any,
    val kind: Int,
) : (Any?, Any?) -> Any {
    override fun invoke(value: Any?, value2: Any?): Any {
        when (kind) {
            0 -> {
                val homeFragment = target as HomeFragment
                val userProduct = value as UserProductDisplay
                // The list context may be null, in which case its id and name are passed as null.
                val data = value2 as ItemListContext?
                val video: VideoObject? = userProduct.video
                if (video != null) {
                    // A missing price becomes 0 and a missing currency becomes "TWD". isSaved
                    // counts only when exactly true, so null reads as false. The thumbnail is
                    // wrapped in a one-element list.
                    val product = ScoredProduct(
                        userProduct.productNoString,
                        userProduct.title,
                        userProduct.price ?: 0,
                        userProduct.brandName,
                        null,
                        null,
                        true,
                        null,
                        userProduct.video,
                        listOf(
                            userProduct.thumbnailUrl
                        ),
                        userProduct.currency ?: "TWD",
                        userProduct.couponTag,
                        userProduct.isSaved == true
                    )
                    navigateSafe(
                        findNavController(homeFragment),
                        ActionGlobalToScoredProducts(
                            null,
                            product,
                            "home",
                            data?.id,
                            data?.name
                        )
                    )
                } else {
                    // Without a video, navigation is by product number through the product detail
                    // action.
                    navigateSafe(
                        findNavController(homeFragment),
                        ActionGlobalToProductDetail(
                            userProduct.no,
                            "",
                            -1L,
                            null,
                            "home",
                            data?.id,
                            data?.name
                        )
                    )
                }
                return Unit
            }

            else -> {
                val fragmentActionInvoker = target as FragmentActionInvoker2
                val composer = value as Composer
                val i = value2 as Int
                // (i and 3) != 2 is false only when the low two bits are 10. For example, i=2
                // gives false and i=3 gives true. The low bit is passed as the second argument.
                if (composer.shouldExecute(
                        i and 3 != 2,
                        i and 1
                    )
                ) {
                    ButtonComposable.actionButton(
                        fragmentActionInvoker,
                        null,
                        false,
                        null,
                        null,
                        ActionButtonLambdas.content,
                        composer,
                        196608,
                        30
                    )
                } else {
                    // When execution is skipped, the group's previous output is kept and its
                    // content is not rerun.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
