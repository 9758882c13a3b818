/*
 * Holds the settings used to start an SDK, with hand-written equality, hashing and printing over
 * its four constructor values.
 */
package unnamed

import android.content.Context

class SdkInitParams(
    val appId: String,
    val context: Context,
    var logLevel: LogLevel3,
    var localCacheConfig: LocalCacheConfig
) {
    /**
     * Starts at StoreKey(0), can change later, and takes no part in equals, hashCode or toString.
     */
    var cacheState: StoreKey = StoreKey(0)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other is SdkInitParams) {
            val params = other
            if (this.appId == params.appId &&
                this.context == params.context &&
                this.logLevel === params.logLevel &&
                this.localCacheConfig == params.localCacheConfig) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        var result = appId.hashCode()
        result = 31 * result + context.hashCode()
        result = 31 * result + 1  // Represents 'useCaching = true'
        result = 31 * result + logLevel.hashCode()
        // The constant 1 and the final multiply by 31 do not depend on any field, so objects equal
        // under equals get the same hash.
        result = 29791 * result + localCacheConfig.hashCode()  // 29791 = 31^3 for the constant fields in between
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // Only the four constructor values vary; every other field in the text is a fixed literal.
        return "InitParams(appId='$appId', context=$context, useCaching=true, logLevel=$logLevel, isForeground=false, appVersion=null, localCacheConfig=$localCacheConfig, useDnsFallback=false, apiHost=null)"
    }
}
