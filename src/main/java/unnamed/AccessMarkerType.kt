/*
 * Two kinds of access marker: a custom one and message-collection access time.
 */
package unnamed

enum class AccessMarkerType {
  CUSTOM,
  MESSAGE_COLLECTION_ACCESSED_AT
}
