/*
 * Holds the log tag for the storage-not-low tracker, created once through LogFactory.
 */
package unnamed

object StorageNotLowTags {
    val TAG = LogFactory.createTag("StorageNotLowTracker")
}
