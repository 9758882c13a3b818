/*
 * Builds a JSON encoder for the app-metadata types and assembles an AppInfo that describes the
 * running package. createAppInfo reads the package info from the provider's context and takes the
 * API key from the provider's options. It also gathers the current process and the processes that
 * share its UID. It calls provider.check() before each of these reads, so a failing check stops
 * the build part way through.
 */
package unnamed

import android.content.Context
import android.os.Build

object AppMetadataFactory {
    val jsonEncoder: JsonDataEncoder =
        with(JsonEncoderBuilder()) {
            registerEncoder(ClientInfo::class.java, ClientInfoEncoder)
            registerEncoder(OsInfo::class.java, OsInfoEncoder)
            registerEncoder(DeviceInfo::class.java, DeviceInfoEncoder)
            registerEncoder(AppInfo::class.java, AppInfoEncoder)
            registerEncoder(AndroidApplicationInfo::class.java, AndroidApplicationInfoEncoder)
            registerEncoder(ProcessDetails::class.java, ProcessDetailsEncoder)
            ignoreNullValues = true
            JsonDataEncoder(this)
        }

    fun createAppInfo(provider: AuthProvider): AppInfo {
        provider.check()
        val context: Context = provider.context
        val packageName = context.packageName

        @Suppress("DEPRECATION") val info =
            context.packageManager.getPackageInfo(packageName, 0)

        // From API 28 the long version code is used; older levels fall back to the deprecated int
        // versionCode.
        val versionCode =
            if (Build.VERSION.SDK_INT >= 28) info.longVersionCode.toString() else info.versionCode.toString()

        provider.check()
        val apiKey = provider.options.apiKey

        // packageVersionName falls back to the version code when versionName is null, and
        // packageBuildType also carries the version code.
        val app = AndroidApplicationInfo(
            packageName = packageName,
            packageVersionName = info.versionName ?: versionCode,
            packageBuildType = versionCode,
            currentProcess = run {
                provider.check()
                ProcessInfoUtils.getCurrentProcess(context)
            },
            processesWithSameUid = run {
                provider.check()
                ProcessInfoUtils.getProcessesWithSameUid(context)
            }
        )
        return AppInfo(
            apiKey = apiKey,
            app = app
        )
    }
}
