/*
 * Lambda that marks a ContentDrawScope as a dialog and sets its dismiss action to a
 * DismissDialogFunction that wraps callback.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class NodeConfigurator(val callback: DialogController) : Lambda<Unit>(1), Function1<Any?, Unit> {
    override fun invoke(p1: Any?) {
        val scope: ContentDrawScope
        scope = p1 as ContentDrawScope
        ScopeProperties.markDialog(scope)
        ScopeProperties.setOnDismiss(scope, DismissDialogFunction(callback))
    }
}
