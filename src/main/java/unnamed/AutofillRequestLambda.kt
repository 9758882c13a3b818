package unnamed

import androidx.compose.ui.node.LayoutNode

/**
 * Requests autofill for [virtualNode] with the bounds passed to [invoke].
 */
internal class AutofillRequestLambda(
    /**
     * Holds the view, the reusable bounds and the autofill manager.
     */
    private val owner: AutofillHost,

    /**
     * Node whose semantics id is passed with the autofill request.
     */
    private val virtualNode: LayoutNode
) : kotlin.jvm.functions.Function4<Int, Int, Int, Int, Unit> {
    override fun invoke(
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // The rect is shared through owner and overwritten on every call, so it holds only the
        // latest bounds.
        owner.rect.set(left, top, right, bottom)

        // The semantics id of virtualNode identifies which virtual child the autofill request is
        // for.
        owner.autofillNotifier.autofillManager.requestAutofill(
            owner.view,
            virtualNode.semanticsId,
            owner.rect
        )
    }
}
