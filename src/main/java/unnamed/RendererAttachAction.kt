/*
 * Keeps the host's ripple in line with the ripple configuration composition local. A null
 * configuration detaches any existing ripple. A non-null one attaches a new node only when none
 * exists, built from the host's config, bounded and radius, with color and alpha sources bound to
 * the host.
 */
package unnamed

class RendererAttachAction(val host: LayoutHost) : () -> Unit {
    override fun invoke() {
        val hoverInteractionConfig = ToggleDefaults.localRippleConfiguration
        val rippleConfig =
            CompositionLocalAccess.currentValueOf(host, hoverInteractionConfig) as RippleConfiguration?
        val existingRipple = host.ripple
        if (rippleConfig == null) {
            if (existingRipple != null) {
                host.detachRipple(existingRipple)
            }
        } else if (existingRipple == null) {
            val createRipple = RippleColorSource(host)
            val removeRipple = RippleAlphaSource(host, 0)
            val config = host.config
            val bounded = host.bounded
            val radius = host.radius
            val rippleAlphaLocal = RippleAlphaDefaults.localRippleAlpha
            val rippleNode: RippleNode = if (RippleNodeFactory.useCommonRipple) {
                CommonRippleNode(config, bounded, radius, createRipple, removeRipple)
            } else {
                PlatformRippleNode(config, bounded, radius, createRipple, removeRipple)
            }
            host.attachRipple(rippleNode)
            // Storing the node makes a later call with a non-null configuration leave it alone
            // instead of attaching a second one.
            host.ripple = rippleNode
        }
    }
}
