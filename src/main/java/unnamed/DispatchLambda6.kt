/*
 * Holds two unrelated callbacks in one function object: variant chooses the branch, and primary
 * and secondary hold that branch's captured objects. Variant 0 builds the shipping info action
 * from the order details view model's current values, then registers a layoutItem observer. Any
 * other variant builds a selection path for the annotator's link and gives it to layerProperties
 * as a drawn, clipping path. The casts assume the constructor got objects matching the variant and
 * throw ClassCastException otherwise.
 */
package unnamed

import com.ralverex.popchillapp.ui.order.views.OrderDetailsFragment
import kotlin.math.min

internal class DispatchLambda6(
    private val variant: Int,
    private val primary: Any?,
    private val secondary: Any?
) : (Any?) -> Unit {
    /**
     * Variant 0 sends a seller to the shipping info screen once receiving info is available and
     * then observes further updates; any other variant clips a layer to a link's selection path.
     */
    override fun invoke(input: Any?) {
        when (variant) {
            0 -> {
                val orderDetailsViewModel = primary as OrderDetailsViewModel
                val orderDetailsFragment = secondary as OrderDetailsFragment
                val action = orderDetailsViewModel.scoreValue.current()
                // isSeller is cleared before navigating, so later calls with the same fragment do
                // not navigate to shipping info again.
                if (orderDetailsFragment.isSeller && action?.receivingInfo == true) {
                    orderDetailsFragment.isSeller = false
                    val navigator = findNavigator(orderDetailsFragment)
                    val arGroup = orderDetailsFragment.bestDescriptor().arGroup
                    val fromSeller = orderDetailsFragment.bestDescriptor().fromSeller
                    // A null processOperator is passed as 0; the other values are passed as read,
                    // nulls included.
                    val actionToShippingInfo = ActionToShippingInfo(
                        orderDetailsViewModel.processOperator.current() ?: 0,
                        arGroup,
                        orderDetailsViewModel.scoreMoves.current(),
                        fromSeller,
                        orderDetailsViewModel.serializeState.current(),
                        orderDetailsViewModel.minuteData.current(),
                        orderDetailsViewModel.receivingItem.current()?.method,
                        orderDetailsViewModel.maybeInvoke.current(),
                        orderDetailsViewModel.onDiagnostic.current()?.pickUpDate
                    )
                    navigator.navigateCompat(actionToShippingInfo)
                }
                // The observer is registered on every variant 0 call, whether or not navigation
                // happened.
                orderDetailsViewModel.layoutItem.observe(
                    orderDetailsFragment.viewLifecycleOwner,
                    OrderDetailsFragment.Wrapper(
                        FragmentCallback(
                            orderDetailsFragment,
                            5
                        )
                    )
                )
            }
            else -> drawForegroundWithShadowClip(
                primary as LinkAnnotator,
                secondary as StyledText.Envelope,
                input as LayerProperties
            )
        }
    }

    private fun drawForegroundWithShadowClip(
        linkAnnotator: LinkAnnotator,
        envelope: StyledText.Envelope,
        layerProperties: LayerProperties
    ) {
        val activeStack = linkAnnotator.annotatedText
        val activeStacks = linkAnnotator.linkState
        // A path is built only when the annotator's text equals the text held in the link state's
        // utils; otherwise path is null and nothing is drawn or clipped.
        val path = if (activeStack == activeStacks.value?.utils?.text) {
            activeStacks.value?.let { stack ->
                val positionResolver = stack.positionResolver
                // If clampLinkRange returns null, the layer is also left untouched.
                LinkAnnotator.clampLinkRange(envelope, stack)?.let { range ->
                    val end = range.end
                    val start = range.start
                    val selectionPath = stack.selectionPath(start, end)
                    val rectStart = stack.boxAt(start)
                    // end is exclusive, so end - 1 is the last character of the range.
                    val rectEnd = stack.boxAt(end - 1)
                    // When the first and last characters share a depthOf value, startX is the
                    // smaller of their left edges; otherwise the path is shifted from x 0.
                    val startX =
                        if (positionResolver.depthOf(start) == positionResolver.depthOf(end - 1)) min(
                            rectEnd.left,
                            rectStart.left
                        ) else 0f
                    val top = rectStart.top
                    // Packs startX into the high 32 bits and top into the low 32. The mask stops a
                    // negative top's sign extension from overwriting startX. For startX 10f and
                    // top 20f, the transform below moves the path by (-10, -20).
                    val packed = (top.toRawBits().toLong() and 4294967295L) or
                        (startX.toRawBits().toLong() shl 32)
                    // Flipping both float sign bits shifts the path by (-startX, -top)
                    selectionPath.transform(packed xor -0x7fffffff80000000L)
                    selectionPath
                }
            }
        } else {
            null
        }
        // Only a non-null path is drawn, and clipping is turned on after the path is set.
        path?.let { PathShape(it) }?.also { shape ->
            layerProperties.drawPath(shape)
            layerProperties.setClip(true)
        }
    }
}
