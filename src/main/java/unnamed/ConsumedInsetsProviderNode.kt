/*
 * Modifier node that publishes insets under one fixed provider key. On attach it subscribes to
 * that key, then computes its value from initialInsets through the subclass's computeInsets and
 * publishes it. On detach it publishes again after falling back to the initial insets.
 */
package unnamed

private const val ConsumedInsetsProviderKey = "androidx.compose.foundation.layout.ConsumedInsetsProvider"

internal abstract class ConsumedInsetsProviderNode : UiModifier.Node(),
    InsetsProvider {
    final override val providerKey: Any
        get() = ConsumedInsetsProviderKey

    override fun onAttach() {
        ProviderRegistry.subscribe(this, ConsumedInsetsProviderKey, InsetsReadLambda(this, 1))
        updateProvider()
    }

    override fun onDetach() {
        // Resetting before publishing means the value published on detach no longer goes through
        // computeInsets.
        provided = initialInsets
        ProviderRegistry.publish(this, ConsumedInsetsProviderKey, InsetsPublishLambda(this, 1))
    }

    final override fun onReset() {
        initialInsets = DefaultInsets.empty
    }

    var initialInsets: IntrinsicWidthMeasure = DefaultInsets.empty

    var provided: IntrinsicWidthMeasure = initialInsets

    abstract fun computeInsets(providedInsets: IntrinsicWidthMeasure): IntrinsicWidthMeasure

    open fun updateProvider() {
        provided = computeInsets(initialInsets)
        ProviderRegistry.publish(this, ConsumedInsetsProviderKey, InsetsPublishLambda(this, 1))
    }
}
