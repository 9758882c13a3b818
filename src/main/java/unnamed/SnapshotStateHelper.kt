/*
 * Deprecated SubscriptionHandle whose create returns a new Subscription, plus static helpers that
 * queue apply operations on a Composer. The secondary constructor delegates to the no-argument
 * one.
 */
package unnamed

import androidx.compose.runtime.Composer

@Deprecated(message = "")
class SnapshotStateHelper() : SubscriptionHandle {
    constructor(owner: SubscriptionOwner, subscriptionHandle: SubscriptionHandle) : this()

    override fun create(): Any = Subscription()

    companion object {
        // Queues function to run on the applier's current node, with Unit as the applied value.
        @JvmStatic
        fun <T> sideEffect(
            composer: Composer,
            function: (T) -> Unit,
        ) {
            composer.apply<Unit, T>(Unit) { function(this) }
        }

        // While not inserting, a key equal to the remembered value skips the effect. Otherwise the
        // key is remembered and the effect is queued with it.
        @JvmStatic
        fun <T, V> keyedEffect(
            composer: Composer,
            key: V,
            effect: T.(V) -> Unit,
        ) {
            if (!composer.inserting && composer.rememberedValue() == key) return
            composer.updateRememberedValue(key)
            composer.apply(key, effect)
        }

        // The effect is queued only while the composer is inserting, whatever the key; during
        // recomposition nothing happens.
        @JvmStatic
        fun <T> ifDirty(
            composer: Composer,
            key: Int?,
            effect: T.(Int?) -> Unit,
        ) {
            if (composer.inserting) composer.apply(key, effect)
        }
    }
}
