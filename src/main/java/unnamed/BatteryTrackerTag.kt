/*
 * Exposes one log tag string, built by LogTags.withPrefix, as a JVM static field.
 */
package unnamed

object BatteryTrackerTag {
    @JvmField
    val TAG: String = LogTags.withPrefix("BatteryChrgTracker")
}
