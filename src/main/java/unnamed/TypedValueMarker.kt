/*
 * Marker interface that adds only the type parameter T to StringSuspendRequester.
 */
package unnamed

interface TypedValueMarker<T> : StringSuspendRequester
