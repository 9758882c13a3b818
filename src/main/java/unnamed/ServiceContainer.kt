/*
 * Builds shared state holders once, at construction: preferences, storage, network state and
 * flags, each from the application context and the main dispatcher provider.
 */
package unnamed

import android.content.Context
import java.util.Objects

class ServiceContainer(context: Context, mainDispatcherProvider: MainDispatcherProvider) {
    /**
     * requireNonNull throws if applicationContext is null.
     */
    val preferencesStore: StateTracker<Boolean> =
        AppPreferences(Objects.requireNonNull(context.applicationContext), mainDispatcherProvider)

    val storage = AppStorage(Objects.requireNonNull(context.applicationContext), mainDispatcherProvider)

    val stateFlow: StateTracker<ConnectivityStatus>

    init {
        val appContext = context.applicationContext
        NetworkStateReader.TAG
        stateFlow = NetworkStateMonitor(appContext, mainDispatcherProvider)
    }

    val flagStore: StateTracker<Boolean> =
        FlagStore(Objects.requireNonNull(context.applicationContext), mainDispatcherProvider)

    /**
     * This is the caller's own context, not the application context the stores receive.
     */
    val context: Context = context
}
