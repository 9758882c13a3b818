/*
 * Holds two Long values, first and second.
 */
package unnamed

class TimestampPair(tag: Int, val first: Long, val second: Long)
