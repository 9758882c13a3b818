/*
 * Holds the Compose local that supplies a Koin scope to composables. When no provider sets it
 * higher in the tree, its default reads the global Koin instance, logs a fallback warning and
 * returns the root scope.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf

object KoinContextLocals {
    init {
        // Local for the Koin instance itself; it is built but not kept
        staticCompositionLocalOf<Koin> {
            val koin = GlobalKoinContext.koin
                ?: error("KoinApplication has not been started")
            koin.logger.log(Level.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.")
            koin
        }
    }

    /**
     * Fails with an error if Koin has not been started, since there is then no global instance to
     * fall back to.
     */
    val koinContextLocal = staticCompositionLocalOf<Scope> {
        val koin = GlobalKoinContext.koin
            ?: error("KoinApplication has not been started")
        koin.logger.log(Level.INFO, "[Warning] - No Koin context defined in Compose, fallback to default Koin context.\nUse KoinContext(), KoinAndroidContext() or KoinApplication() to setup or create Koin context with Compose and avoid such message.")
        koin.scopeRegistry.rootScope
    }

    @Composable
    fun currentKoinContext(): Scope {
        return koinContextLocal.current
    }
}
