/*
 * Immutable pair of an flb log level and its entry text.
 */
package unnamed

public data class OneSignalLogEvent(val level: flb, val entry: String)
