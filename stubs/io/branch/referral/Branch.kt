// A stand-in for the Branch deep-link SDK, not the real SDK: it opens no session and asks no
// server; it keeps the key and test mode it was started with.
package io.branch.referral

import android.content.Context
import android.content.pm.PackageManager

class Branch private constructor(val context: Context, val branchKey: String?, val testMode: Boolean) {
    companion object {
        private var instance: Branch? = null

        /** Starts the SDK once, with the key (and test mode) that the manifest's meta-data give. */
        @JvmStatic
        @Synchronized
        fun getAutoInstance(context: Context): Branch {
            instance?.let { return it }
            val metaData = try {
                context.packageManager
                    .getApplicationInfo(context.packageName, PackageManager.GET_META_DATA).metaData
            } catch (e: PackageManager.NameNotFoundException) {
                null
            }
            val testMode = metaData?.getBoolean("io.branch.sdk.TestMode", false) ?: false
            val key = metaData?.getString(if (testMode) "io.branch.sdk.BranchKey.test" else "io.branch.sdk.BranchKey")
            return Branch(context.applicationContext, key, testMode).also { instance = it }
        }
    }
}
