/*
 * Holds an app's package name, version name and build version, along with the current process and
 * the other app processes, and gives these value-style equality, hashing and text output. The
 * device manufacturer is read from the global Build on each call and is not stored.
 */
package unnamed

import android.os.Build

class AndroidApplicationInfo(val packageName: String, val versionName: String, val appBuildVersion: String, val currentProcessDetails: ProcessDetails, val appProcessDetails: ArrayList<ProcessDetails>) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true

    if (other !is AndroidApplicationInfo) return false
    // Both process-detail values must match. appProcessDetails compares as a list, so the same
    // elements in a different order are not equal.
    return packageName == other.packageName && versionName == other.versionName && appBuildVersion == other.appBuildVersion && Build.MANUFACTURER == Build.MANUFACTURER && currentProcessDetails == other.currentProcessDetails && appProcessDetails == other.appProcessDetails
  }

  override fun hashCode(): Int {
    // Build.MANUFACTURER is the same for every instance on one device, so it adds the same amount
    // to every hash.
    return (currentProcessDetails.hashCode() + hash(hash(hash(packageName.hashCode() * 31, 31, versionName), 31, appBuildVersion), 31, Build.MANUFACTURER)) * 31 + appProcessDetails.hashCode()
  }

  override fun toString(): String {
    return "AndroidApplicationInfo(packageName=$packageName, versionName=$versionName, appBuildVersion=$appBuildVersion, deviceManufacturer=${Build.MANUFACTURER}, currentProcessDetails=$currentProcessDetails, appProcessDetails=$appProcessDetails)"
  }
}
