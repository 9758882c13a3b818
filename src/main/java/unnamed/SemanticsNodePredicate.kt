package unnamed

import androidx.compose.ui.node.LayoutNode

object SemanticsNodePredicate : LambdaBase(1), Function1<LayoutNode, Boolean> {

    /**
     * Matches only nodes that merge descendant semantics and have SettingsKeys.actionKey. A null
     * config never matches.
     */
    override fun invoke(node: LayoutNode): Boolean {
        val config = node.h()
        return config != null && config.isMergingSemanticsOfDescendants &&
                config.props.containsKey(SettingsKeys.actionKey)
    }
}
