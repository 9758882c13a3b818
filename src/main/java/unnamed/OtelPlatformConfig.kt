/*
 * Holds the crash storage path, package id, app version, an optional context and an optional
 * foreground check. toString prints them under the name OtelPlatformProviderConfig.
 */
package unnamed

import android.content.Context

data class OtelPlatformConfig(
    val crashStoragePath: String,
    val appPackageId: String,
    val appVersion: String,
    val context: Context? = null,
    val getIsInForeground: (() -> Boolean)? = null,
) {
    override fun toString(): String =
        "OtelPlatformProviderConfig(crashStoragePath=$crashStoragePath, appPackageId=$appPackageId, " +
            "appVersion=$appVersion, context=$context, getIsInForeground=$getIsInForeground)"
}
