package unnamed

import android.content.res.Configuration

/**
 * Registers and unregisters listeners for configuration changes.
 */
internal interface ConfigurationObserver {
    /**
     * Both parameters are nullable, so implementations must accept a null listener.
     */
    fun addOnConfigurationChangedListener(listener: c94<Configuration?>?)
    fun removeOnConfigurationChangedListener(listener: c94<Configuration?>?)
}
