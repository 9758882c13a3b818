/*
 * Holds one unique anonymous object that is distinguishable only by identity.
 */
package unnamed

object PlaceholderHolder {
    val PLACEHOLDER = object {}
}
