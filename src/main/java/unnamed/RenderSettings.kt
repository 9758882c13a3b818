/*
 * Holds fixed render options: three flags on, a limit of four, and a performance-respecting
 * policy.
 */
package unnamed

class RenderSettings {
    val primaryEnabled: Boolean = true
    val secondaryEnabled: Boolean = true
    val tertiaryEnabled: Boolean = true
    val limit: Int = 4
    val policy: PerformancePolicy = PerformancePolicy.RESPECT_PERFORMANCE
}
