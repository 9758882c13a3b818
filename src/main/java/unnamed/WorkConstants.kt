/*
 * Holds a log tag and one hour in milliseconds, 3,600,000.
 */
package unnamed

object WorkConstants {

    val TAG = LogFactory.makeTag("UnfinishedWorkListener")

    const val ONE_HOUR_MILLIS = 60 * 60 * 1000L
}
