/*
 * Creates a qxg node from its fields and later updates that node in place; a change in
 * isRefreshing also starts a RefreshStateUpdate coroutine on the node's P1().
 */
package unnamed

class PullToRefreshElement(
    val isRefreshing: Boolean,
    val onRefresh: () -> Unit,
    val state: txg,
    val threshold: Dp2
) :
    hoc<qxg>() {
    /**
     * This is always true and is not a constructor parameter, so every element passes enabled as
     * true.
     */
    val enabled: Boolean = true

    override fun a(): qxg {
        return qxg(
            this.isRefreshing, this.onRefresh, this.enabled, this.state, this.threshold
        )
    }

    override fun b(node: qxg) {
        node.r = this.onRefresh
        node.s = this.enabled
        node.t = this.state
        node.u = this.threshold
        // Only a changed isRefreshing launches the update; the other four fields are copied on
        // every call.
        if (node.q != this.isRefreshing) {
            node.q = this.isRefreshing
            CoroutineBuildersKt.startAsyncWithDefaults(
                node.P1(), null, null, RefreshStateUpdate(node, null), 3
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is PullToRefreshElement) {
            return false
        }
        val element = other
        // threshold is compared through Dp2.floatEquals rather than ==, while the other fields use
        // plain equality.
        return this.isRefreshing == element.isRefreshing && this.onRefresh == element.onRefresh && this.enabled == element.enabled && this.state == element.state && Dp2.floatEquals(
            this.threshold, element.threshold
        )
    }

    override fun hashCode(): Int {
        // Chains isRefreshing, onRefresh and enabled with multiplier 31, then adds state and
        // threshold the same way.
        val combined = BooleanHashCombiner.combine(
            DeferredLinkHandler.combine(
                this.isRefreshing.hashCode() * 31, 31, this.onRefresh
            ), 31, this.enabled
        )
        val withState = (this.state.hashCode() + combined) * 31
        return this.threshold.hashCode() + withState
    }

    override fun toString(): String {
        return "PullToRefreshElement(isRefreshing=" + this.isRefreshing + ", onRefresh=" + this.onRefresh + ", enabled=" + this.enabled + ", state=" + this.state + ", threshold=" + Dp2.formatDp(
            this.threshold
        ) + ")"
    }
}
