/*
 * Subtype of NavDownloadProgressEvent that adds no members or behaviour of its own.
 */
package unnamed

class EmptyNavigationDestination : NavDownloadProgressEvent()
