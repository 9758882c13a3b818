/*
 * Computes a Long timestamp from a clock source, shutter speed, image source and frame count.
 */
package unnamed

interface TimestampResolver {
    fun resolveTimestamp(syncType: ClockSource, shutterSpeed: Long, context: ImageSource, frameCount: Long): Long
}
