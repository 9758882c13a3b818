/*
 * Reports the host's active node as its enabled state. It also offers a shared function object
 * that dismisses the host only while enabled.
 */
package unnamed

public class SettingsItem2(public val host: SessionClosedListener): FocusOwner {

    override fun isEnabled(): Boolean = host.node().isActive

    /**
     * When enabled, calls [SessionClosedListener.dismiss].
     */
    public object ConditionalDismiss : (SettingsItem2) -> Unit {
        override fun invoke(state: SettingsItem2) {
            // When disabled, the call does nothing.
            if (state.isEnabled()) state.host.dismiss()
        }

    }

    public companion object {
        /**
         * [ConditionalDismiss] accessor
         */
        public val DISMISS_ACTION: ConditionalDismiss = ConditionalDismiss
    }


}
