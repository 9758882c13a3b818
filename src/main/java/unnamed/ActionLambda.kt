/*
 * Runs one of three actions chosen by actionId on a target held as Any: 0 swaps the indication
 * factory on a clickable node, 1 navigates from a debug-tool fragment, and any other id sends the
 * points settings option to an account view model. The target must be the type its branch casts
 * to, or the cast throws ClassCastException.
 */
package unnamed

import androidx.navigation.fragment.findNavController
import com.ralverex.popchillapp.data.models.user.SettingsNavType
import com.ralverex.popchillapp.ui.user.views.DebugToolFragment

class ActionLambda (private val target: Any, private val actionId: Int): Function0<Unit> {
    override fun invoke() {
        when (actionId) {
            0 -> {
                val delegate = target as ClickableNodeBase
                // Reads the indication currently provided to this node through its composition
                // locals.
                val rememberedInteractionSource =
                    NodeLocals.currentValueOf(delegate, IndicationLocals.INDICATION) as IndicationSource
                if (rememberedInteractionSource !is IndicationFactory) {
                    Requirements.fail("clickable only supports IndicationNodeFactory instances provided to LocalIndication, but Indication was provided instead. Either migrate the Indication implementation to implement IndicationNodeFactory, or use the other clickable overload that takes an Indication parameter, and explicitly pass LocalIndication.current there. The Indication instance provided here was: $rememberedInteractionSource")
                }
                val previousIndicationNodeFactory = delegate.indicationNodeFactory
                val newIndicationNodeFactory: IndicationFactory = rememberedInteractionSource as IndicationFactory
                delegate.indicationNodeFactory = newIndicationNodeFactory
                // A first assignment (previous factory null) or the same factory again needs no
                // rebuild, so the existing indication node is kept.
                if (previousIndicationNodeFactory != null && newIndicationNodeFactory != previousIndicationNodeFactory) {
                    val node = delegate.indicationNode
                    // Rebuilds only when a node exists or indication is not lazy, so a lazy
                    // delegate that has not yet made a node is left untouched.
                    if (node != null || delegate.lazyIndication == false) {
                        if (node != null) {
                            delegate.undelegate(node)
                        }
                        // The field is cleared before init so initIndicationIfNeeded starts from
                        // no node and builds one with the new factory.
                        delegate.indicationNode = null;
                        delegate.initIndicationIfNeeded()
                    }
                }
            }
            1 -> {
                // Uses the fragment's own NavController with a fixed destination id.
                NavigationHelper.navigate(2131362031, (target as DebugToolFragment).findNavController())
            }
            else -> {
                (target as AccountViewModel).onNavigate(SettingsNavType.POINTS)
            }
        }
    }
}
