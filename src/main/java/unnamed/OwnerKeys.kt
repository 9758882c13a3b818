/*
 * Builds owner keys from a cached class name, "::" and the root marker's string form.
 */
package unnamed

val NoOwner: n8k = n8k("NO_OWNER", 0)

fun formatOwnerKey(kClass: k5a, rootMarker: RootMarker): String {
    return ClassNameCache.getCachedName(kClass) + "::" + rootMarker
}
