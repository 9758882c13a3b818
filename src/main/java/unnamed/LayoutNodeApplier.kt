/*
 * Declares the three setters an emitted layout node takes. Its companion shares a node factory and
 * setter lambdas, which expandablePanel passes to NodeUpdater.set to push the measure policy,
 * locals and modifier.
 */
package unnamed

import androidx.compose.ui.node.LayoutNode

interface LayoutNodeApplier {
    fun setMeasurePolicy(measurePolicy: IntrinsicMeasurePolicy3)
    fun setDensity(density: LocalMap)
    fun setModifier(modifier: Modifier2)

    /**
     * Node factory and setter lambdas shared by the layouts that emit nodes.
     */
    companion object {
        val layoutNodeFactory: LayoutNode.a = LayoutNode.T
        val constructorLambda: () -> LayoutNode =
            { LayoutNode(2) }
        val setModifierLambda: (LayoutNodeApplier, Modifier2) -> Unit =
            { applier: LayoutNodeApplier, value: Modifier2 ->
                applier.setModifier(value)
            }
        val setDensityLambda: (LayoutNodeApplier, LocalMap) -> Unit =
            { applier: LayoutNodeApplier, value: LocalMap ->
                applier.setDensity(value)
            }
        val setMeasurePolicyLambda: (LayoutNodeApplier, IntrinsicMeasurePolicy3) -> Unit =
            { applier: LayoutNodeApplier, value: IntrinsicMeasurePolicy3 ->
                applier.setMeasurePolicy(value)
            }
        // Passed as the key-hash callback in expandablePanel. It ignores both arguments.
        val noopLambda: (LayoutNodeApplier, Int) -> Unit =
            { _: LayoutNodeApplier, _: Int -> }
        val applyCheckLambda: (LayoutNodeApplier) -> Unit =
            { node: LayoutNodeApplier ->
                if ((node as? LayoutNode)?.R == true) {
                    NodeChecks.fail(node, "Apply is called on deactivated node ")
                }
            }
    }
}
