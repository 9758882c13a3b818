/*
 * Invoking this function registers the callbacks on the application context, then returns a
 * registration built from the same context and callbacks.
 */
package unnamed

import android.content.Context

/**
 * Registers [callbacks] on the application context of [context].
 */
internal class ComponentCallbacksRegistrar(
    private val context: Context,
    private val callbacks: AppComponentCallbacks,
) : (DisposableScope) -> ComponentCallbacksRegistration {
    override fun invoke(scope: DisposableScope): ComponentCallbacksRegistration {
        context.applicationContext.registerComponentCallbacks(callbacks)

        return ComponentCallbacksRegistration(context, callbacks)
    }
}
